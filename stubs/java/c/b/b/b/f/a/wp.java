package c.b.b.b.f.a;

// Stand-in for the ads SDK's ad request, built from a vp builder.
public class wp {

    public wp(vp builder) {
    }
}
