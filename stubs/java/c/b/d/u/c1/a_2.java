package c.b.d.u.c1;

// Stand-in for the callback ReadyListener stores: a() runs it.
public interface a_2 {
    void a();
}
