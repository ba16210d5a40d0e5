/*
 * Loads rewarded ads for each AdUnit and keeps one AdState per unit. It also decides whether a
 * unit counts as available from the last recorded reward. The constructor passes the application
 * context and a listener that ignores its result to cq.c().a, then creates a state per unit and
 * requests an ad for each. Results come back through AdLoadListener. A failure raises the unit's
 * retryCount and calls loadAd again. A success stores the ad and attaches a FullScreenCallback,
 * and if a show was requested while loading, it shows the ad with a RewardListener.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import app.analytics.event.AdEvent;
import app.ui.dialog.ProgressDialog;

import c.b.b.b.a.l;
import c.b.b.b.f.a.cq;
import c.b.b.b.f.a.i80;
import c.b.b.b.f.a.km;
import c.b.b.b.f.a.r80;
import c.b.b.b.f.a.vp;
import c.b.b.b.f.a.w80;
import c.b.b.b.f.a.wp;

import com.google.android.gms.common.internal.Preconditions;
import com.valnoza.lanlaren.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdManager {

    public final ProgressDialog loadingDialog;
    public final Activity activity;
    public final Context context;
    /**
     * Holds an entry only for the units given to the constructor; every method here calls get
     * without a null check, so any other unit throws NullPointerException.
     */
    public HashMap<AdUnit, AdState> adStates;

    public AdManager(Activity activity, List<AdUnit> adUnits) {
        this.activity = activity;
        this.context = activity.getApplicationContext();

        NoOpListener onInitializationCompleteListener = new NoOpListener(this);
        cq.c().a(context, null, onInitializationCompleteListener);
        adStates = new HashMap<>();

        // Each state goes into the map before loadAd runs, because loadAd reads it. loadingDialog
        // is still unassigned here, but a fresh state has retryCount 0, so loadAd takes the
        // request branch, which never touches the dialog.
        for (AdUnit adUnit : adUnits) {
            adStates.put(adUnit, new AdState());
            loadAd(adUnit);
        }
        loadingDialog = new ProgressDialog(activity);
    }

    /**
     * True only while a reward is recorded and no more than rewardExpirySeconds have passed.
     * Example: markLoaded at 1000 s with an expiry of 600 returns true at 1600 s; at 1601 s the
     * state is reset, which also clears showPending, and the method returns false.
     */
    public boolean isAdAvailable(AdUnit adUnit) {
        if (adStates.get(adUnit).isLoaded()) {
            if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - adStates.get(adUnit).loadTimeSeconds > MainActivity.rewardExpirySeconds) {
                adStates.get(adUnit).reset();
                return false;
            } else return true;
        } else return false;
    }

    /**
     * Each load failure raises retryCount and calls back here, so requests go out while the count
     * is 0 to 15. After the 16th failure the count is 16, so it is reset to 0 and no request is
     * made until loadAd is called again.
     */
    public void loadAd(final AdUnit adUnit) {
        if (adStates.get(adUnit).rewardedAd != null) {
            // do nothing if there is already an ad loaded for this unit
            return;
        }
        AdState state = adStates.get(adUnit);
        boolean shouldLoadAd;
        if (state.rewardedAd == null) {
            // after more than 15 failed attempts stop loading and start counting again
            if (state.retryCount <= 15) {
                shouldLoadAd = true;
            } else {
                state.retryCount = 0;
                shouldLoadAd = false;
            }
        } else {
            shouldLoadAd = false;
        }
        if (shouldLoadAd) {
            vp builder = new vp();
            builder.d.add("YOUR_TEST_DEVICE_ID");
            wp adRequest = new wp(builder);
            String adUnitId = adUnit.adUnitId;
            AdLoadListener adLoadCallback = new AdLoadListener(this, adUnit);
            // These throw NullPointerException with the given message before anything is sent.
            Preconditions.checkNotNull(context, "Context cannot be null.");
            Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
            Preconditions.checkNotNull(adLoadCallback, "LoadCallback cannot be null.");
            r80 loader = new r80(context, adUnitId);
            // If loader.a is null nothing is sent; a RemoteException is logged and swallowed; in
            // both cases the state is left unchanged.
            try {
                i80 service = loader.a;
                if (service != null) {
                    service.b(km.a.a(loader.b, adRequest), new w80(adLoadCallback, loader));
                }
            } catch (RemoteException e) {
                c.b.b.b.c.m.e.e("#007 Could not call remote method.", e);
            }
        } else {
            // Giving up: the dialog closes, and a user who asked for an ad while loading gets a
            // toast and the request is dropped.
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            if (adStates.get(adUnit).showPending) {
                Toast.makeText(context, "No Ad available at the moment", Toast.LENGTH_LONG).show();
                adStates.get(adUnit).showPending = false;
            }
        }
    }

    static class AdLoadListener extends c.b.b.b.a.e0.c_2 {
        final AdManager adManager;
        final AdUnit adUnit;

        AdLoadListener(AdManager adManager, AdUnit adUnit) {
            this.adManager = adManager;
            this.adUnit = adUnit;
        }

        /**
         * Clears the ad, counts the failure, logs the error text in loadAdError.b, then retries
         * through loadAd, which ends the chain once the count passes 15.
         */
        @Override
        public void a(l loadAdError) {
            Log.d("AdManager", loadAdError.b);
            adManager.adStates.get(adUnit).setRewardedAd(null);
            adManager.adStates.get(adUnit).retryCount++;
            MainActivity.analytics.logEventWithInfo(AdEvent.AD_FAILED_TO_LOAD, loadAdError.b);
            adManager.loadAd(adUnit);
        }

        /**
         * Storing the ad also resets retryCount to 0.
         */
        @Override
        public void a(Object ad) {
            c.b.b.b.a.e0.b_2 rewardedAd = (c.b.b.b.a.e0.b_2) ad;
            Log.d("AdManager", "onAdLoaded" + adUnit.name());
            adManager.adStates.get(adUnit).setRewardedAd(rewardedAd);
            // attach the full screen callback to the loaded ad
            ((r80) rewardedAd).c_4.c = new FullScreenCallback(this);
            MainActivity.analytics.logEvent(AdEvent.AD_LOADED, null);
            // isLoaded is true only while a reward is recorded, so a pending show is served only
            // when no reward is marked; the flag is cleared first so a later load does not show
            // again.
            if (adManager.adStates.get(adUnit).isShowPending() && !adManager.adStates.get(adUnit).isLoaded()) {
                //if the user has expressed desire to see the ad and hasn't seen yet, and this ad was just loaded, then show it.
                adManager.adStates.get(adUnit).showPending = false;
                if (adManager.loadingDialog.isShowing())
                    adManager.loadingDialog.dismiss();
                rewardedAd.a(adManager.activity, new RewardListener(this));
            }
        }
    }
}
