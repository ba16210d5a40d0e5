package c.b.b.b.a.e0;

// Stand-in for the ads SDK's reward item: type and amount.
public class a_2 {
    public final String type;
    public final int amount;

    public a_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
