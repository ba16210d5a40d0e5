package c.b.b.b.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.b.a.x.b_2;
import c.b.b.b.a.x.c_2;

// Stand-in for the ads SDK's mobile-ads singleton: c() instance, a(...) initializes and posts the status.
public class cq {
    private static final cq instance = new cq();

    public static cq c() {
        return instance;
    }

    public void a(Context context, String applicationCode, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
