/*
 * Exercises the rewarded-ad manager through the head screen under Robolectric. Each test starts
 * the main activity, takes the AdManager held by the input fragment, and drives it either by
 * clicking the watch-ad button or by setting an AdState's fields directly. It then idles the main
 * looper so that queued load, show and dismiss callbacks run. Outcomes are read back from the
 * analytics log lines, the loading dialog, toasts and the per-unit AdState. Setting i80.noFill
 * makes every load end in a no-fill failure; the flag is static and so outlives a test.
 */
package app.ads;

import static app.ads.AdUnit.FRICTION_FACTOR_CALCULATION;
import static app.ads.AdUnit.LOSS_CALCULATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ui.friction.InputFragment;

import c.b.b.b.a.e0.b_2;
import c.b.b.b.f.a.i80;
import c.b.b.b.f.a.r80;

import com.ucaneng.lanlaren.R;
import com.valnoza.lanlaren.MainActivity;
import com.valnoza.lanlaren.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @After
    public void restore() {
        // Without this reset a no-fill test would make every later test's loads fail.
        i80.noFill = false;
    }

    private static InputFragment head() {
        // Each call starts the activity afresh, so ads are loaded anew for every test.
        MainActivityTest.start();
        return (InputFragment) MainActivity.inputFragment;
    }

    private static void watchAd(InputFragment head) {
        head.downloadProDialog.findViewById(R.id.btn_popup_watch_ad).performClick();
    }

    /** Analytics events logged so far whose line contains text. */
    private static long logged(String text) {
        // Matches by substring, so "ad_failed_to_load" also counts lines with parameters; tests
        // that need one outcome pass the whole line, and "ad_earned," keeps its comma so that it
        // does not also match "ad_earned_waiting_load".
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
            .filter(l -> l.msg.contains(text)).count();
    }

    private static long seconds() {
        // Whole seconds, the same unit as AdState.loadTimeSeconds.
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void startLoadsOneAdPerUnitWithItsCallback() {
        AdManager m = head().adManager;
        for (AdUnit unit : AdUnit.values()) {
            r80 ad = (r80) m.adStates.get(unit).rewardedAd;
            // Every unit's held ad must have the manager's FullScreenCallback attached, or show
            // events would not be logged.
            assertTrue(ad.c_4.c instanceof FullScreenCallback);
        }
        // Two units with one successful load each give two ad_loaded lines; nothing has been shown
        // yet.
        assertEquals(2, logged("ad_loaded"));
        assertEquals(0, logged("ad_showed"));
        MainActivity.analytics.logEvent(null, null); // a failing log does not reach the caller
    }

    @Test
    public void failedLoadsRetryToTheLimitThenTellOnce() {
        i80.noFill = true;
        InputFragment head = head();
        // first load and 15 retries per unit: 2 x 16
        assertEquals(32, logged("ad_failed_to_load, params: Bundle[{additional_info=No fill.}]"));
        watchAd(head);
        assertTrue(head.adManager.loadingDialog.isShowing());
        // The click finds no held ad, so the loading dialog opens and a fresh round of one load
        // plus 15 retries starts; idling adds those 16 failures (32 + 16 = 48), then the dialog
        // closes and exactly one toast is shown.
        ShadowLooper.idleMainLooper();
        assertEquals(48, logged("ad_failed_to_load"));
        assertFalse(head.adManager.loadingDialog.isShowing());
        assertEquals("No Ad available at the moment", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void watchedAdRewardsAndIsReplacedAndAShownAdFailsToShow() {
        InputFragment head = head();
        AdState state = head.adManager.adStates.get(LOSS_CALCULATION);
        // Kept so that the test can prove the shown ad is replaced and not reused.
        b_2 first = state.rewardedAd;
        watchAd(head);
        ShadowLooper.idleMainLooper();
        // One show, one earned reward and one dismissal; only the watched unit becomes available,
        // so FRICTION_FACTOR_CALCULATION stays unavailable.
        assertEquals(1, logged("ad_showed"));
        assertEquals(1, logged("ad_earned,"));
        assertEquals(1, logged("ad_dismissed"));
        assertNotNull(state.rewardedAd);
        assertNotSame(first, state.rewardedAd);
        assertTrue(head.adManager.isAdAvailable(LOSS_CALCULATION));
        assertFalse(head.adManager.isAdAvailable(FRICTION_FACTOR_CALCULATION));

        state.rewardedAd = first; // the shown ad held again: showing it a second time fails
        watchAd(head);
        ShadowLooper.idleMainLooper();
        // The failed show is logged once, the show count stays at 1, and a new ad still replaces
        // the spent one.
        assertEquals(1, logged("ad_failed_to_show, params: Bundle[{additional_info=The ad has already been shown.}]"));
        assertEquals(1, logged("ad_showed"));
        assertNotNull(state.rewardedAd);
        assertNotSame(first, state.rewardedAd);
    }

    @Test
    public void adLoadedWhileWaitingIsShownAtOnce() {
        // noFill is on during startup so no ad is held, then off before the click, so the load
        // started while waiting succeeds, is shown at once and is logged as
        // ad_earned_waiting_load.
        i80.noFill = true;
        InputFragment head = head();
        i80.noFill = false;
        watchAd(head);
        ShadowLooper.idleMainLooper();
        assertFalse(head.adManager.loadingDialog.isShowing());
        assertEquals(1, logged("ad_showed"));
        assertEquals(1, logged("ad_earned_waiting_load"));
        assertTrue(head.adManager.isAdAvailable(LOSS_CALCULATION));
        assertNotNull(head.adManager.adStates.get(LOSS_CALCULATION).rewardedAd);
    }

    @Test
    public void loadAdKeepsAHeldAdAndStopsPastFifteenRetries() {
        AdManager m = head().adManager;
        AdState state = m.adStates.get(LOSS_CALCULATION);
        b_2 held = state.rewardedAd;
        // With an ad already held, loadAd keeps it and logs no new load, so the count stays at the
        // two from startup.
        m.loadAd(LOSS_CALCULATION);
        ShadowLooper.idleMainLooper();
        assertSame(held, state.rewardedAd);
        assertEquals(2, logged("ad_loaded"));

        state.rewardedAd = null;
        i80.noFill = true;
        state.retryCount = 15; // 15 still loads; its failure makes 16, which stops and resets
        m.loadAd(LOSS_CALCULATION);
        ShadowLooper.idleMainLooper();
        // Only one failed load is logged: the retry limit is reached, so no further retry is made.
        assertEquals(1, logged("ad_failed_to_load"));
        assertEquals(0, state.retryCount);

        i80.noFill = false;
        // A successful load at count 15 also resets the count to 0.
        state.retryCount = 15;
        m.loadAd(LOSS_CALCULATION);
        ShadowLooper.idleMainLooper();
        assertNotNull(state.rewardedAd);
        assertEquals(0, state.retryCount);
    }

    @Test
    public void rewardIsAvailableAtItsExpiryButNotPast() {
        AdManager m = head().adManager;
        AdState state = m.adStates.get(LOSS_CALCULATION);
        long now;
        boolean atExpiry;
        do { // repeated if the clock turns a second in between
            now = seconds();
            state.markLoaded();
            // Loaded exactly rewardExpirySeconds ago: the boundary still counts as available.
            state.loadTimeSeconds = now - MainActivity.rewardExpirySeconds;
            atExpiry = m.isAdAvailable(LOSS_CALCULATION);
        } while (now != seconds());
        assertTrue(atExpiry);
        // One second past the expiry the reward is unavailable, and the isAdAvailable call also
        // clears the loaded mark.
        state.loadTimeSeconds = now - MainActivity.rewardExpirySeconds - 1;
        assertFalse(m.isAdAvailable(LOSS_CALCULATION));
        assertFalse(state.isLoaded());
    }

    @Test
    public void loadedAdIsShownOnlyWhenPendingAndNotRewarded() {
        AdManager m = head().adManager;
        AdState state = m.adStates.get(LOSS_CALCULATION);
        state.rewardedAd = null;
        state.showPending = true;
        // First case: a show is pending but a reward is already marked, so the loaded ad is not
        // shown and the request stays pending.
        state.markLoaded();
        m.loadAd(LOSS_CALCULATION);
        ShadowLooper.idleMainLooper();
        assertEquals(0, logged("ad_showed"));
        assertTrue(state.isShowPending());

        state.rewardedAd = null;
        // Second case: after reset there is no reward, so the pending show happens and the pending
        // flag is cleared.
        state.reset();
        state.showPending = true;
        m.loadAd(LOSS_CALCULATION);
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("ad_showed"));
        assertFalse(state.isShowPending());
    }
}
