package c.b.b.b.a.e0;

// Stand-in for the ads SDK's reward item; the app reads nothing from it.
public class a_2 {
}
