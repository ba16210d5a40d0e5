package c.b.b.b.f.a;

import c.b.b.b.a.e0.c_2;
import c.b.b.b.a.l;

// Stand-in for the ads SDK's load delivery: hands the loaded ad or the load error to the callback.
public class w80 {
    public final c_2 callback;
    public final r80 ad;

    public w80(c_2 callback, r80 ad) {
        this.callback = callback;
        this.ad = ad;
    }

    public void a() {
        callback.a((Object) ad);
    }

    public void a(l error) {
        callback.a(error);
    }
}
