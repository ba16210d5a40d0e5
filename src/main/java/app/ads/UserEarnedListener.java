/*
 * On reward this records the time through markLoaded and drops the stored ad, unlike
 * RewardListener, which leaves clearing to FullScreenCallback. Nothing here starts a new load, so
 * the unit holds no ad until loadAd runs again.
 */
package app.ads;

import app.analytics.event.AdEvent;

import c.b.b.b.a.o;

import com.valnoza.lanlaren.MainActivity;

//Gets Triggered when the user completely sees the ad.
public class UserEarnedListener implements o {
    public final AdManager manager;
    public final AdUnit adUnit;

    public UserEarnedListener(AdManager adManager, AdUnit adUnit) {
        this.manager = adManager;
        this.adUnit = adUnit;
    }

    @Override
    public void a(c.b.b.b.a.e0.a_2 rewardItem) {
        manager.adStates.get(adUnit).markLoaded();
        manager.adStates.get(adUnit).setRewardedAd(null);
        MainActivity.analytics.logEvent(AdEvent.AD_EARNED, null);
    }
}
