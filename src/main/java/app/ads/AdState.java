/*
 * Per-unit status that AdManager and its listeners share. markLoaded sets loaded and
 * loadTimeSeconds together and reset clears both, so the time is non-null whenever loaded is true.
 */
package app.ads;

import java.util.concurrent.TimeUnit;

public class AdState {
    public c.b.b.b.a.e0.b_2 rewardedAd = null;
    public boolean loaded = false;
    public Long loadTimeSeconds = null;
    public int retryCount = 0;
    public boolean showPending = false;

    /**
     * Only a non-null ad resets retryCount, so consecutive failures keep counting.
     */
    public void setRewardedAd(c.b.b.b.a.e0.b_2 ad) {
        rewardedAd = ad;
        if (rewardedAd != null)
            retryCount = 0;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isShowPending() {
        return showPending;
    }

    /**
     * Keeps the ad and retryCount; only reward and pending-show data are cleared.
     */
    public void reset() {
        loaded = false;
        loadTimeSeconds = null;
        showPending = false;
    }

    /**
     * Whole seconds since the epoch, the unit isAdAvailable compares against.
     */
    public void markLoaded() {
        loaded = true;
        loadTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
    }
}
