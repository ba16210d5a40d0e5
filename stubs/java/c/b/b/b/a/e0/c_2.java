package c.b.b.b.a.e0;

import c.b.b.b.a.l;

// Stand-in for the ads SDK's rewarded-ad load callback: a(l) failed, a(Object) loaded.
public abstract class c_2 {

    public void a(l error) {
    }

    public void a(Object ad) {
    }
}
