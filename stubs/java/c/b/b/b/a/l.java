package c.b.b.b.a;

// Stand-in for the ads SDK's load error.
public class l extends a_2 {

    public l(String message) {
        super(message);
    }
}
