package c.b.d.u;

import c.b.d.u.c1.a_2;

// Stand-in for the helper ReadyListener calls: b(callback) runs the callback.
public class z0 {

    public static void b(a_2 callback) {
        callback.a();
    }
}
