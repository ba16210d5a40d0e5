package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

// Stand-in for Firebase Analytics: getInstance(context) gives one instance, logEvent only logs the event.
public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "Logging event: " + name + ", params: " + params);
    }
}
