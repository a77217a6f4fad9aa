/*
 * Holds the application context for code that has none at hand; get returns null until init runs.
 */
package com.sydetec.droid.utils;

import android.content.Context;

public class ContextRegistry {
    private static Context appContext;
    
    public static Context get(){
        return appContext;
    }
    
    public static void init(Context context){
        appContext = context.getApplicationContext();
    }
}
