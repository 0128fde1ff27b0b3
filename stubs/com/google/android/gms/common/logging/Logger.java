// Stand-in for Play services' Logger: writes formatted messages to the Android log under a tag.
package com.google.android.gms.common.logging;

import android.util.Log;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void d(String message, Object... args) {
        Log.d(tag, args == null || args.length == 0 ? message : String.format(message, args));
    }
}
