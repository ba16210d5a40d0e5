/*
 * AdLoadListener attaches this to each loaded ad, and it reports through its owner to that unit's
 * AdState. On the callbacks logged as a close or a failed show, it clears the stored ad and calls
 * loadAd, so the next request starts at once. Clearing with null leaves retryCount unchanged. The
 * shown callback only logs.
 */
package app.ads;

import android.util.Log;

import app.analytics.event.AdEvent;

import c.b.b.b.a.k;

import com.valnoza.lanlaren.MainActivity;

public class FullScreenCallback extends k {
    public final AdManager.AdLoadListener owner;

    public FullScreenCallback(AdManager.AdLoadListener adLoadListener) {
        owner = adLoadListener;
    }

    @Override
    public void a() {
        Log.d("AdManager", "Ad was dismissed.");
        owner.adManager.adStates.get(owner.adUnit).setRewardedAd(null);
        owner.adManager.loadAd(owner.adUnit);
        MainActivity.analytics.logEvent(AdEvent.AD_DISMISSED, null);
    }

    @Override
    public void b() {
        Log.d("AdManager", "Ad was shown.");
        MainActivity.analytics.logEvent(AdEvent.AD_SHOWED, null);
    }

    @Override
    public void a(c.b.b.b.a.a_2 error) {
        Log.d("AdManager", "Ad failed to show.");
        owner.adManager.adStates.get(owner.adUnit).setRewardedAd(null);
        owner.adManager.loadAd(owner.adUnit);
        MainActivity.analytics.logEventWithInfo(AdEvent.AD_FAILED_TO_SHOW, error.b);
    }
}
