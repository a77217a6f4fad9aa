/*
 * Contract a multi-line list row reads its texts and icon resource from.
 */
package com.sydetec.droid.common.formmodel.viewmodel;

/** A row of a multi-line list: title, up to three lines and an icon (-1 for none). */
public interface IMultilineModel {
    String getTitle();
    String getLineOne();
    String getLineTwo();
    String getLineThree();
    int getImgId();
}
