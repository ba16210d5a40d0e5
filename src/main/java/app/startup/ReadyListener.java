package app.startup;

import c.b.b.b.i.h;

/**
 * Forwards a completed task to the stored callback, ignoring the task's result or outcome.
 */
public final class ReadyListener implements c.b.b.b.i.c_2 {
    public final c.b.d.u.c1.a_2 callback;

    public ReadyListener(c.b.d.u.c1.a_2 mcallback) {
        callback = mcallback;
    }

    @Override
    public void a(h task) {
        c.b.d.u.z0.b(callback);
    }
}
