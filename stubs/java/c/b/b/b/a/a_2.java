package c.b.b.b.a;

// Stand-in for the ads SDK's ad error: b is the message.
public class a_2 {
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
