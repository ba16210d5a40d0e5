package c.b.b.b.f.a;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the ads SDK's ad request builder: d holds the test device ids.
public class vp {
    public final List<String> d = new ArrayList<>();
}
