package c.b.b.b.a;

// Stand-in for the ads SDK's full-screen content callback: a() dismissed, b() shown, a(a_2) failed to show.
public abstract class k {

    public void a() {
    }

    public void b() {
    }

    public void a(a_2 error) {
    }
}
