/*
 * Posts shown, reward and dismissed callbacks on the first show; each later show posts only a
 * failure.
 */
package c.b.b.b.f.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.b.a.k;
import c.b.b.b.a.o;

// Stand-in for the ads SDK's rewarded ad: shows once (shown, reward, dismissed); a second show fails.
public class r80 extends c.b.b.b.a.e0.b_2 {
    public final i80 a = new i80();
    public final String b;
    public final Holder c_4 = new Holder();
    private boolean shown = false;

    public r80(Context context, String adUnitId) {
        b = adUnitId;
    }

    @Override
    public void a(Activity activity, o listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (shown) {
            handler.post(() -> {
                if (c_4.c != null) {
                    c_4.c.a(new c.b.b.b.a.a_2("The ad has already been shown."));
                }
            });
            return;
        }
        shown = true;
        handler.post(() -> {
            if (c_4.c != null) {
                c_4.c.b();
            }
        });
        handler.post(() -> listener.a(new c.b.b.b.a.e0.a_2()));
        handler.post(() -> {
            if (c_4.c != null) {
                c_4.c.a();
            }
        });
    }

    // Holds the full-screen callback.
    public static class Holder {
        public k c;
    }
}
