/*
 * Robolectric tests of MainActivity's drawer navigation, back handling, outside links,
 * configuration reading and store-install check. Most tests start through MainActivityTest.start.
 * They then pick drawer items with select, which opens the drawer, runs the menu action and waits
 * out the closing slide. MainActivity holds its fragments, fragment manager and configuration
 * values in static fields, which outlive a single test, so restore puts the configuration back
 * after each one. Links are checked through the next intent Robolectric records as started.
 */
package com.valnoza.lanlaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ApkAssets;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.friction.InputFragment;

import com.google.android.material.navigation.NavigationView;
import com.ucaneng.lanlaren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private DrawerLayout drawer;

    @After
    public void restore() {
        // These are the values start reads from the configuration asset, as
        // configurationIsReadAtStart shows. Tests that change them therefore leave no trace for
        // the next test.
        MainActivity.proVersion = false;
        MainActivity.forceStoreInstallation = true;
        MainActivity.rewardExpirySeconds = 60;
    }

    private void start() {
        activity = MainActivityTest.start();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** Opens the drawer, picks the item and checks the drawer closed after it. */
    private void select(int id) {
        // False opens the drawer without animation, so it is fully open before the item runs.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        assertDrawerClosed();
    }

    /** The close slides: one frame after the slide time lets the drawer settle. */
    private void assertDrawerClosed() {
        // Advancing the looper clock by one second runs the slide's posted frames. computeScroll
        // then lets the scroller finish at the new time, and the last idle runs anything that
        // posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private Uri nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call sees only what
        // started since the last call. It returns null when nothing started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getData();
    }

    @Test
    public void headAndNoticeSwitchScreensOnTheBackStack() {
        start();
        MainActivity.proVersion = true; // after start, which reads proVersion=false from the asset
        InputFragment head = (InputFragment) MainActivity.inputFragment;
        head.fluidDensityRow.input.setText("1000");
        head.flowRow.input.setText("0.01");
        head.suctionPipeDiameterRow.input.setText("0.1");
        head.suctionPipeFrictionRow.button.performClick();
        // Runs the fragment transaction that the button click queued on the main looper.
        ShadowLooper.idleMainLooper();
        Fragment friction = MainActivity.fragmentManager.findFragmentByTag("friction");
        assertTrue(friction.isVisible());

        select(R.id.nav_head);
        // Choosing Head removes the friction screen rather than hiding it, while Head and Notice
        // are only hidden or shown.
        assertFalse(friction.isAdded());
        assertTrue(head.isVisible());
        assertTrue(activity.noticeFragment.isHidden());

        select(R.id.nav_notice);
        assertTrue(activity.noticeFragment.isVisible());
        assertTrue(head.isHidden());
        // The friction screen, Head and Notice: one entry each.
        assertEquals(3, MainActivity.fragmentManager.getBackStackEntryCount());

        // Back pops the Notice entry, which shows Head again and hides Notice.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(head.isVisible());
        assertTrue(activity.noticeFragment.isHidden());
    }

    @Test
    public void recreatingKeepsOneHeadAndOneNoticeScreen() {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        // The controller is kept so the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        drawer = activity.findViewById(R.id.drawer_layout);
        select(R.id.nav_notice);

        activity = controller.recreate().get();
        drawer = activity.findViewById(R.id.drawer_layout);
        // After recreation, the restored fragments and the ones the new activity sets up must not
        // double: exactly Head and Notice remain.
        assertEquals(2, MainActivity.fragmentManager.getFragments().size());
        assertTrue(activity.noticeFragment.isVisible());
        select(R.id.nav_head);
        // inputFragment is read again after recreation, since the static field may now hold the
        // new instance.
        assertTrue(MainActivity.inputFragment.isVisible());
        assertTrue(activity.noticeFragment.isHidden());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        start();
        select(R.id.nav_notice);
        // The drawer is opened over Notice so that back must close it first. The screen and the
        // single back-stack entry must stay as they were.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        assertDrawerClosed();
        assertTrue(activity.noticeFragment.isVisible());
        assertEquals(1, MainActivity.fragmentManager.getBackStackEntryCount());
    }

    @Test
    public void rateAndAppsOpenTheMarketOrElseTheWebPage() {
        start();
        select(R.id.nav_rate);
        // With activity checks off, Robolectric records any started intent, so the market link is
        // the one launched.
        assertEquals(Uri.parse(activity.getString(R.string.appRatingUrl)), nextStarted());
        select(R.id.nav_apps);
        assertEquals(Uri.parse(activity.getString(R.string.storeAccountRelativeUrl)), nextStarted());

        // From here no app takes a market: link; a browser takes the two web links.
        shadowOf(app).checkActivities(true);
        // One made-up browser entry is registered for the two web links only, so each market link
        // fails to resolve and each web link does.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        for (int url : new int[] {R.string.storeAppUrl, R.string.storeAccountUrl}) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(url))), browser);
        }
        select(R.id.nav_rate);
        assertEquals(Uri.parse(activity.getString(R.string.storeAppUrl)), nextStarted());
        select(R.id.nav_apps);
        assertEquals(Uri.parse(activity.getString(R.string.storeAccountUrl)), nextStarted());
    }

    @Test
    public void instaOpensItsPageAndIgnoresAFailure() {
        start();
        select(R.id.nav_insta);
        assertEquals(Uri.parse(activity.getString(R.string.instaUrl)), nextStarted());

        // With checks on and nothing registered for the Instagram link, starting it fails. The
        // activity must swallow this: no intent is recorded and it keeps running.
        shadowOf(app).checkActivities(true);
        select(R.id.nav_insta);
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void configurationIsReadAtStart() {
        // Each value is set opposite to the asset before start, so the asserts prove that start
        // overwrites them.
        MainActivity.proVersion = true;
        MainActivity.forceStoreInstallation = false;
        MainActivity.rewardExpirySeconds = 5;
        start();
        assertFalse(MainActivity.proVersion);
        assertTrue(MainActivity.forceStoreInstallation);
        assertEquals(60, MainActivity.rewardExpirySeconds);
    }

    @Test
    public void onlyAStoreInstallerCountsAsAStoreInstall() {
        start();
        PackageManager pm = app.getPackageManager();
        assertTrue(activity.isInstalledFromStore(app));
        // Any installer other than the store's, and a missing one (null), both fail the check.
        pm.setInstallerPackageName(app.getPackageName(), "com.example.other");
        assertFalse(activity.isInstalledFromStore(app));
        pm.setInstallerPackageName(app.getPackageName(), null);
        assertFalse(activity.isInstalledFromStore(app));
    }

    /** MainActivity reading a configuration whose rewardExpiryInSeconds is not a number. */
    public static class BadConfigActivity extends MainActivity {
        /**
         * Static because Robolectric constructs the activity itself, so the test cannot hand the
         * manager over in a constructor.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    @Test
    public void aNonNumericRewardExpiryKeepsTheDefault() throws Exception {
        // A minimal APK is just a zip file. This one holds only the configuration asset that
        // BadConfigActivity reads.
        File apk = File.createTempFile("config", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/configuration.properties"));
            zip.write("proVersion=true\nrewardExpiryInSeconds=abc\n".getBytes());
        }
        // ApkAssets loads the zip from its path, and the built manager sees only that one asset
        // file.
        BadConfigActivity.assets = new AssetManager.Builder()
            .addApkAssets(ApkAssets.loadFromPath(apk.getPath())).build();
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        Robolectric.setupActivity(BadConfigActivity.class);
        // proVersion=true is still applied, so the unparsable reward value alone falls back to 60.
        assertTrue(MainActivity.proVersion);
        assertEquals(60, MainActivity.rewardExpirySeconds);
    }
}
