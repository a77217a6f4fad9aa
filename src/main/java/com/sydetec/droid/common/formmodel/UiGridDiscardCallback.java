/*
 * Callback a grid calls with the entity row whose edits were dropped.
 */
package com.sydetec.droid.common.formmodel;

import com.sydetec.appdroid.om.common.MbEntity;

/** Told when the edits of a grid row are discarded. */
public interface UiGridDiscardCallback<D extends MbEntity<?>> {
    void discardRow(D row);
}
