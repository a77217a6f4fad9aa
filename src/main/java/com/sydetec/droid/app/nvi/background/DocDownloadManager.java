/*
 * Lazily created shared instance whose isRunning reports a static flag that starts false.
 */
package com.sydetec.droid.app.nvi.background;

public class DocDownloadManager {

    private static boolean s_running = false;
    private static DocDownloadManager s_inst;

    public static DocDownloadManager inst(){
        if( s_inst == null )
            s_inst = new DocDownloadManager();
        return s_inst;
    }

    public boolean isRunning() {
        return s_running;
    }
}
