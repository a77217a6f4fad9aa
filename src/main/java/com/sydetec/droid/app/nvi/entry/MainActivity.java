package com.sydetec.droid.app.nvi.entry;

import com.sydetec.droid.app.nvi.entryimpl.NvMainActivity;

/**
 * The launcher activity: the app's main screen host that notifications return to.
 */
public class MainActivity extends NvMainActivity {
}
