package c.b.b.b.a.e0;

import android.app.Activity;

// Stand-in for the ads SDK's rewarded ad: a(activity, listener) shows it.
public abstract class b_2 {
    public abstract void a(Activity activity, c.b.b.b.a.o listener);
}
