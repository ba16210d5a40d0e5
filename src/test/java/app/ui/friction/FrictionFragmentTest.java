/*
 * Drives the friction-factor screen opened from the head screen's friction rows. A test fills
 * density, flow, diameter and length, clicks a row's button to open the FrictionFragment tagged
 * "friction", and types a viscosity and a roughness. It then reads the Reynolds number, flow type
 * and friction factor, and Done writes the factor back into the row that opened the screen.
 * Without the pro version, opening the screen goes through frictionProDialog and a watched ad.
 * proVersion is static, so restore resets it after each test.
 */
package app.ui.friction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.ui.rows.ButtonRow;

import com.ucaneng.lanlaren.R;
import com.valnoza.lanlaren.MainActivity;
import com.valnoza.lanlaren.MainActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrictionFragmentTest {

    @After
    public void restore() {
        MainActivity.proVersion = false;
    }

    // Started as a store install; the configuration sets proVersion, so tests set it afterwards.
    private static InputFragment start(boolean pro) {
        MainActivityTest.start();
        MainActivity.proVersion = pro;
        return (InputFragment) MainActivity.inputFragment;
    }

    // Density 1000 kg/m3; 10 l/s through 100 mm: v = 10 * 1000 / (100^2 * pi / 4) = 1.2732 m/s.
    private static InputFragment fill(InputFragment head) {
        head.fluidDensityRow.input.setText("1000");
        head.flowRow.input.setText("10");
        head.suctionPipeDiameterRow.input.setText("100");
        head.suctionPipeLengthRow.input.setText("10");
        return head;
    }

    private static FrictionFragment open(ButtonRow row) {
        row.button.performClick();
        ShadowLooper.idleMainLooper();
        // Null when the button did not open the screen, which lets tests assert that opening was
        // refused.
        return (FrictionFragment) MainActivity.fragmentManager.findFragmentByTag("friction");
    }

    private static String text(FrictionFragment friction, int id) {
        return ((TextView) friction.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void buttonOpensTheScreenOnlyWithFlowDensityAndDiameter() {
        InputFragment head = start(true);
        // The rows are still empty, so the screen does not open and a toast names the missing
        // inputs.
        assertNull(open(head.suctionPipeFrictionRow));
        assertEquals("Flow, density and diameter should be correctly filled",
            ShadowToast.getTextOfLatestToast());

        FrictionFragment friction = open(fill(head).suctionPipeFrictionRow);
        assertTrue(friction.isVisible());
        assertTrue(head.isHidden());
        // One back-stack entry, so going back returns to the hidden head screen.
        assertEquals(1, MainActivity.fragmentManager.getBackStackEntryCount());
        // Each value is copied with its own number of decimals: two for density, four for flow,
        // three for diameter.
        assertEquals("1000.00 Kg/m3", text(friction, R.id.tv_fluid_density));
        assertEquals("10.0000 l/s", text(friction, R.id.tv_flow));
        assertEquals("100.000 mm", text(friction, R.id.tv_diameter));
    }

    @Test
    public void viscosityGivesReynoldsFlowTypeAndFrictionFactor() {
        FrictionFragment friction = open(fill(start(true)).suctionPipeFrictionRow);
        // Dynamic viscosity is selected at first, so the kinematic input and the roughness are
        // disabled.
        assertTrue(friction.dynamicViscosityRow.radio.isChecked());
        assertFalse(friction.kinematicViscosityRow.input.isEnabled());
        assertFalse(friction.roughnessRow.input.isEnabled());

        // Re = 1000 * 1.2732 * 0.1 / 0.1 Pa.s = 1273, laminar: f = 64 / 1273.24 = 0.0503.
        friction.dynamicViscosityRow.input.setText("0.1");
        assertEquals("1273", friction.reynoldsRow.value.getText().toString());
        assertEquals("Laminar", friction.flowTypeRow.value.getText().toString());
        assertEquals("0.0503", friction.frictionFactorRow.value.getText().toString());
        // Roughness stays disabled in laminar flow, where the factor does not use it.
        assertFalse(friction.roughnessRow.input.isEnabled());

        // The two viscosity radios exclude each other; switching clears and disables the other
        // input and drops the Reynolds number computed from it.
        friction.kinematicViscosityRow.radio.setChecked(true);
        assertFalse(friction.dynamicViscosityRow.radio.isChecked());
        assertFalse(friction.dynamicViscosityRow.input.isEnabled());
        assertEquals("", friction.dynamicViscosityRow.input.getText().toString());
        assertEquals("", friction.reynoldsRow.value.getText().toString());

        friction.kinematicViscosityRow.input.setText("1");
        friction.kinematicViscosityRow.spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        // A unit change clears the typed value; the looper is idled because the spinner's
        // selection callback is posted.
        assertEquals("", friction.kinematicViscosityRow.input.getText().toString());
        // 1e-4 m2/s = 1e-4 * 10.7639104 = 0.00107639 ft2/s: Re = 0.1 m * 1.2732 / 1e-4 = 1273.
        friction.kinematicViscosityRow.input.setText("0.00107639");
        assertEquals("1273", friction.reynoldsRow.value.getText().toString());

        // 1e-6 m2/s = 0.0000107639 ft2/s: Re = 127324, turbulent; no factor until a roughness.
        friction.kinematicViscosityRow.input.setText("0.0000107639");
        assertEquals("Turbulent", friction.flowTypeRow.value.getText().toString());
        assertEquals("", friction.frictionFactorRow.value.getText().toString());
        // Turbulent flow enables the roughness input, which the factor now needs.
        assertTrue(friction.roughnessRow.input.isEnabled());
        // Haaland: 1 / (-1.8 log10(6.9 / 127324 + (0.001 / 3.7)^1.11))^2 = 0.0215.
        friction.roughnessRow.input.setText("0.001");
        assertEquals(InputFragment.enabledTextColor, friction.roughnessRow.label.getCurrentTextColor());
        assertEquals("0.0215", friction.frictionFactorRow.value.getText().toString());
        friction.roughnessRow.input.setText("0");
        // A zero roughness is rejected: the label greys and the factor is cleared.
        assertEquals(InputFragment.disabledTextColor, friction.roughnessRow.label.getCurrentTextColor());
        assertEquals("", friction.frictionFactorRow.value.getText().toString());
    }

    @Test
    public void doneWritesTheFactorIntoTheSuctionRowAndUsesUpTheReward() {
        InputFragment head = fill(start(false));
        // Without the pro version and without a reward, the first click shows the dialog instead
        // of the screen.
        assertNull(open(head.suctionPipeFrictionRow));
        assertTrue(head.frictionProDialog.isShowing());
        head.frictionProDialog.findViewById(R.id.btn_popup_watch_ad).performClick();
        // Idling lets the ad show and grant the reward before the second click.
        ShadowLooper.idleMainLooper();

        FrictionFragment friction = open(head.suctionPipeFrictionRow);
        friction.dynamicViscosityRow.input.setText("0.1");
        friction.doneButton.performClick();
        ShadowLooper.idleMainLooper();

        // Done removes the fragment and shows the head screen again.
        assertNull(MainActivity.fragmentManager.findFragmentByTag("friction"));
        assertTrue(head.isVisible());
        assertEquals("0.0503", head.suctionPipeFrictionRow.input.getText().toString());
        // Only the row that opened the screen receives the factor.
        assertEquals("", head.currentDischargeFrictionRow.input.getText().toString());
        // Loss = f L / D v^2 / 2g = 0.0503 * 10 / 0.1 * 1.2732^2 / 19.62 = 0.4156 m.
        assertEquals(0.4156, head.calculator.suctionPipe.head.metricValue, 1e-4);

        assertNull(open(head.suctionPipeFrictionRow));
        // The reward is used up by Done, so the next click is gated again.
        assertTrue(head.frictionProDialog.isShowing());
    }

    @Test
    public void dischargeRowGetsTheFactorOfItsOwnScreen() {
        InputFragment head = fill(start(true));
        head.currentDischargeFlowRow.input.setText("10");
        head.currentDischargeDiameterRow.input.setText("100");
        head.currentDischargeLengthRow.input.setText("10");

        // Opened from the discharge row, the screen returns its factor to that row alone.
        FrictionFragment friction = open(head.currentDischargeFrictionRow);
        friction.dynamicViscosityRow.input.setText("0.1");
        friction.doneButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("0.0503", head.currentDischargeFrictionRow.input.getText().toString());
        assertEquals("", head.suctionPipeFrictionRow.input.getText().toString());
        // The same inputs as the suction case give the same loss.
        assertEquals(0.4156, head.currentDischargePipe.head.metricValue, 1e-4);
    }
}
