/*
 * Covers the head screen's lists of discharge pipes and fittings, and the gate on loss inputs.
 * Adding an entry appends a metric row and an imperial row to its table, with a blank row between
 * entries, clears the inputs, and adds the entry's loss to the totals and result rows. Other tests
 * check that a copied PipeFrictionLoss keeps its own measurements, and that typing into a gated
 * field without the pro version or a current reward clears the text and shows downloadProDialog.
 * Watching an ad or having the pro version lets the typing through, and the download button tries
 * a market link before a web page. proVersion and i80.noFill are static, so restore resets them
 * after each test.
 */
package app.ui.friction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import app.ads.AdState;
import app.ads.AdUnit;
import c.b.b.b.f.a.i80;
import hydraulics.network.loss.PipeFrictionLoss;

import com.ucaneng.lanlaren.R;
import com.valnoza.lanlaren.MainActivity;
import com.valnoza.lanlaren.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// Outside touch mode a cleared focus goes to the first focusable field on screen; a screen tall
// enough for the whole form keeps that the first field, as touch mode does on a phone.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PipeListTest {

    InputFragment head;

    @After
    public void restore() {
        MainActivity.proVersion = false;
        i80.noFill = false;
    }

    InputFragment start() {
        MainActivityTest.start();
        // Idling lets work posted at startup, such as the ad loads, finish before a test begins.
        ShadowLooper.idleMainLooper();
        // Stored in the field so that enterPipe can reach the rows.
        return head = (InputFragment) MainActivity.inputFragment;
    }

    void enterPipe(String flow, String length) {
        // Diameter and friction factor are fixed, so only flow and length change the loss.
        head.currentDischargeFlowRow.input.setText(flow);
        head.currentDischargeDiameterRow.input.setText("100");
        head.currentDischargeLengthRow.input.setText(length);
        head.currentDischargeFrictionRow.input.setText("0.02");
    }

    static String cell(View row, int index) {
        // Every cell of a list row is read as a TextView.
        return ((TextView) ((TableRow) row).getChildAt(index)).getText().toString();
    }

    static void assertShows(app.ui.rows.ResultRow row, String meters) {
        assertEquals(meters, row.meters.getText().toString());
    }

    @Test
    public void addedPipesAreListedAndSummed() {
        start();
        head.addDischargeLossButton.performClick();
        // With empty inputs nothing is added to the list.
        assertEquals(0, head.dischargePipesLossesList.getChildCount());

        enterPipe("10", "50");
        // By hand: 1.2732 m/s, loss 1.2732^2 * (50 * 0.02 / 100 * 1000) / 19.62 = 0.8263 m.
        assertShows(head.currentDischargeLossRow, "0.83 m");
        // The add button is enabled only once the entry is complete.
        assertTrue(head.addDischargeLossButton.isEnabled());
        head.addDischargeLossButton.performClick();

        TableRow metric = (TableRow) head.dischargePipesLossesList.getChildAt(0);
        TableRow imperial = (TableRow) head.dischargePipesLossesList.getChildAt(1);
        assertEquals("10.00 l/s", cell(metric, 0));
        assertEquals("0.83 m", cell(metric, 4));
        assertEquals("158.50 gpm", cell(imperial, 0));
        // The imperial row is set apart by a background and white text.
        assertNotNull(imperial.getBackground());
        assertEquals(InputFragment.whiteColor, ((TextView) imperial.getChildAt(0)).getCurrentTextColor());
        // Once the list has an entry, the hint is hidden and the total row is shown.
        assertEquals(View.INVISIBLE, head.dischargePipesLossesInfo.getVisibility());
        assertEquals(View.VISIBLE, head.dischargeLossTotalRow.row.getVisibility());
        assertEquals("", head.currentDischargeFlowRow.input.getText().toString());
        // The inputs are cleared after adding, so the button is disabled again.
        assertFalse(head.addDischargeLossButton.isEnabled());
        assertShows(head.dischargeLossTotalRow, "0.83 m");

        // The listed copy keeps its own values after the inputs are cleared.
        assertEquals(10.0, head.calculator.dischargePipes.segments.get(0).flow.metricValue, 0);

        // A second entry: blank delimiter, metric row, imperial row; both losses add up.
        enterPipe("10", "100");
        head.addDischargeLossButton.performClick();
        // Two rows per entry plus one blank delimiter: 2 + 1 + 2 = 5.
        assertEquals(5, head.dischargePipesLossesList.getChildCount());
        assertEquals("", cell(head.dischargePipesLossesList.getChildAt(2), 0));
        assertEquals("1.65 m", cell(head.dischargePipesLossesList.getChildAt(3), 4));
        // By hand: 0.8263 + 1.6526 = 2.4789 m.
        assertShows(head.dischargeLossTotalRow, "2.48 m");
        assertShows(head.resultDischargeLossesRow, "2.48 m");
        // With no elevations and no other losses, the total head equals the discharge losses.
        assertShows(head.resultTotalHeadRow, "2.48 m");
    }

    @Test
    public void addedFittingsAreListedAndSummed() {
        start();
        head.currentFittingFlowRow.input.setText("10");
        head.currentFittingDiameterRow.input.setText("100");
        head.currentFittingCoefficientRow.input.setText("5");
        // By hand: 1.2732^2 * 5 / 19.62 = 0.4131 m = 1.3553 ft.
        assertShows(head.currentFittingLossesRow, "0.41 m");
        head.addFittingLossButton.performClick();

        assertEquals(2, head.fittingLossesList.getChildCount());
        // The coefficient is shown with four decimals; the imperial row holds the loss in feet.
        assertEquals("5.0000", cell(head.fittingLossesList.getChildAt(0), 2));
        assertEquals("1.36 ft", cell(head.fittingLossesList.getChildAt(1), 3));
        assertEquals(View.INVISIBLE, head.fittingLossesInfo.getVisibility());
        assertFalse(head.addFittingLossButton.isEnabled());
        assertShows(head.fittingLossesTotalRow, "0.41 m");
        assertShows(head.resultFittingLossesRow, "0.41 m");
    }

    @Test
    public void copiesOfAPipeDoNotShareMeasurements() {
        PipeFrictionLoss pipe = new PipeFrictionLoss();
        pipe.setFlow(10.0, app.sizing.units.UnitSystem.METRIC);
        pipe.setLength(5.0, app.sizing.units.UnitSystem.METRIC);
        PipeFrictionLoss copy = new PipeFrictionLoss(pipe);
        // Clearing the original must leave the copy's values untouched.
        pipe.setFlow(null, null);
        pipe.setLength(null, null);
        assertEquals(10.0, copy.flow.metricValue, 0);
        assertEquals(5.0, copy.length.metricValue, 0);
    }

    @Test
    public void gateClearsFocusedTypingUntilAnAdIsWatched() {
        start();
        EditText flow = head.currentDischargeFlowRow.input;
        EditText coefficient = head.currentFittingCoefficientRow.input;
        flow.requestFocus();
        // Without the pro version or a reward, typing into the focused field opens the dialog and
        // clears the text.
        flow.setText("10");
        assertTrue(head.downloadProDialog.isShowing());
        assertEquals("", flow.getText().toString());
        coefficient.requestFocus();
        coefficient.setText("5");
        // The fitting coefficient is gated in the same way.
        assertEquals("", coefficient.getText().toString());

        head.downloadProDialog.findViewById(R.id.btn_popup_watch_ad).performClick();
        // The dialog closes on the click itself, before the ad is shown.
        assertFalse(head.downloadProDialog.isShowing());
        ShadowLooper.idleMainLooper();
        AdState state = head.adManager.adStates.get(AdUnit.LOSS_CALCULATION);
        // After idling, the ad has been shown and the reward is marked.
        assertTrue(state.isLoaded());
        flow.requestFocus();
        flow.setText("10");
        assertEquals("10", flow.getText().toString());
        assertNotNull(head.currentDischargePipe.flow.metricValue);

        // Past rewardExpirySeconds the popup comes back.
        state.loadTimeSeconds -= MainActivity.rewardExpirySeconds + 1;
        // Dismissed first, so isShowing below reflects a new opening of the dialog.
        head.downloadProDialog.dismiss();
        flow.setText("12");
        assertTrue(head.downloadProDialog.isShowing());
        assertEquals("", flow.getText().toString());
    }

    @Test
    public void watchAdWithNoAdLoadedLoadsOneAndShowsIt() {
        i80.noFill = true;
        start();
        AdState state = ((InputFragment) MainActivity.inputFragment).adManager.adStates.get(AdUnit.LOSS_CALCULATION);
        // Startup ran with no fill, so no ad is held when the button is clicked.
        assertNull(state.rewardedAd);
        i80.noFill = false;

        head.downloadProDialog.findViewById(R.id.btn_popup_watch_ad).performClick();
        // The loading dialog covers the wait for the new ad.
        assertTrue(head.adManager.loadingDialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(head.adManager.loadingDialog.isShowing());
        assertTrue(head.adManager.isAdAvailable(AdUnit.LOSS_CALCULATION));
    }

    @Test
    public void downloadProOpensTheStoreThenTheWebPage() {
        start();
        Application app = RuntimeEnvironment.getApplication();
        head.downloadProDialog.findViewById(R.id.btn_popup_download_pro_version).performClick();
        Intent market = shadowOf(app).getNextStartedActivity();
        // The first click starts a market-scheme intent.
        assertEquals("market", market.getData().getScheme());

        // With no app for the market link, the web page opens.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(market.getData().toString()
            .replace("market://", "https://play.google.com/store/apps/")));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // Once activities are checked, starting an intent that nothing resolves throws, so the
        // market link fails and the code falls back to the web intent registered just above.
        shadowOf(app).checkActivities(true);
        head.downloadProDialog.findViewById(R.id.btn_popup_download_pro_version).performClick();
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
        // Restores the default for the rest of the run.
        shadowOf(app).checkActivities(false);
    }

    @Test
    public void proVersionPassesTheGate() {
        start();
        // Set after start, because starting the activity sets it from the configuration.
        MainActivity.proVersion = true;
        EditText flow = head.currentDischargeFlowRow.input;
        flow.requestFocus();
        flow.setText("10");
        // With the pro version the gate never opens the dialog, and the typed text stays.
        assertFalse(head.downloadProDialog.isShowing());
        assertEquals("10", flow.getText().toString());
    }
}
