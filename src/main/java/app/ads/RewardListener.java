/*
 * AdLoadListener passes this when it shows a pending ad. On reward it stamps the unit's state
 * through markLoaded, which makes isAdAvailable true until the expiry passes. The ad itself stays
 * stored; FullScreenCallback clears it and reloads when the ad closes.
 */
package app.ads;

import android.util.Log;

import app.analytics.event.AdEvent;

import c.b.b.b.a.o;

import com.valnoza.lanlaren.MainActivity;

//Gets Triggered when the user completely sees the ad.
public class RewardListener implements o {
    public final AdManager.AdLoadListener owner;

    public RewardListener(AdManager.AdLoadListener adLoadListener) {
        owner = adLoadListener;
    }

    @Override
    public void a(c.b.b.b.a.e0.a_2 rewardItem) {
        Log.d("TAG", "The user earned the reward.");
        owner.adManager.adStates.get(owner.adUnit).markLoaded();
        MainActivity.analytics.logEvent(AdEvent.AD_EARNED_AUTO, null);
    }
}
