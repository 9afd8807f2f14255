package com.launcher.host;

import android.app.Activity;

/** A host page that tasks finish when their callback is done. */
public class CallbackActivity extends Activity {
}
