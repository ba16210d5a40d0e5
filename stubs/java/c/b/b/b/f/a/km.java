package c.b.b.b.f.a;

// Stand-in for the ads SDK's request converter: a.a(adUnitId, request) gives the request passed to i80.b.
public class km {
    public static final km a = new km();

    public wp a(String adUnitId, wp request) {
        return request;
    }
}
