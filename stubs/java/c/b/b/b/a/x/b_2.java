package c.b.b.b.a.x;

// Stand-in for the ads SDK's initialization status.
public class b_2 {
}
