/*
 * Callback for a multi-select spinner, given the list of entities chosen.
 */
package com.sydetec.droid.common.formmodel;

import com.sydetec.appdroid.om.common.MbEntity;

import java.util.List;

public interface MultiSpinnerSelectionCallback<E extends MbEntity<?>> {
    void onItemsSelecton(List<E> selected);
}
