/*
 * Callback contract that hands one file path string to whoever implements it.
 */
package com.sydetec.droid.app.nvi.system;

public interface DocumentPickHandler {

    void documentPicked(String filePath);
}
