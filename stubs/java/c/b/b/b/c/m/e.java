package c.b.b.b.c.m;

import android.util.Log;

// Stand-in for the ads SDK's logger: e(message, throwable) logs an error.
public class e {

    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
