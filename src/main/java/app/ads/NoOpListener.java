/*
 * Listener passed to cq.c().a by AdManager; its constructor and callback both ignore their
 * arguments.
 */
package app.ads;

public class NoOpListener implements c.b.b.b.a.x.c_2 {

    public NoOpListener(AdManager adManager) {
    }

    public void a(c.b.b.b.a.x.b_2 status) {
    }
}
