package c.b.b.b.a;

// Stand-in for the ads SDK's reward listener: a(rewardItem) when the user earns the reward.
public interface o {
    void a(c.b.b.b.a.e0.a_2 rewardItem);
}
