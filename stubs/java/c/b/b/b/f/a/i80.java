package c.b.b.b.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.b.b.b.a.l;

// Stand-in for the ads SDK's rewarded-ad service: b(request, w80) loads; noFill makes loads fail.
public class i80 {
    public static boolean noFill = false;

    public void b(wp request, w80 callback) throws RemoteException {
        boolean fail = noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                callback.a(new l("No fill."));
            } else {
                callback.a();
            }
        });
    }
}
