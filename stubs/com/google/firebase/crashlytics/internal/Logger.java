// Stand-in for com.google.firebase.crashlytics.internal.Logger (firebase-crashlytics is not served): writes to
// logcat under the library's tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public void d(String text) {
        Log.d("FirebaseCrashlytics", text);
    }
}
