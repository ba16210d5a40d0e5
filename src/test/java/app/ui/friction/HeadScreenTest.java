/*
 * Types values into the head screen's input rows and checks the result rows, each of which shows
 * meters and feet. The activity is started before each test. The tests cover net head from
 * elevations, pressures and velocities, the suction pipe's velocity and friction loss, the result
 * rows that add these together, and the unit spinners, which convert values, clear linked rows and
 * reject invalid ones.
 */
package app.ui.friction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.ui.rows.ResultRow;

import com.valnoza.lanlaren.MainActivity;
import com.valnoza.lanlaren.MainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HeadScreenTest {

    InputFragment head;

    @Before
    public void startApp() {
        MainActivityTest.start();
        head = (InputFragment) MainActivity.inputFragment;
    }

    /**
     * Compares the formatted text, so rounding is checked as well as the value.
     */
    static void assertShows(ResultRow row, String meters, String feet) {
        assertEquals(meters, row.meters.getText().toString());
        assertEquals(feet, row.feet.getText().toString());
    }

    @Test
    public void tankConditionsGiveTheNetHead() {
        head.fluidDensityRow.input.setText("1000");
        head.suctionElevationRow.input.setText("2");
        head.dischargeElevationRow.input.setText("12");
        head.suctionPressureRow.input.setText("1");
        head.dischargePressureRow.input.setText("2");
        head.suctionVelocityRow.input.setText("1");
        head.dischargeVelocityRow.input.setText("3");

        // By hand: elevation 12 - 2 = 10 m; pressure 1 bar = 100000 Pa / (1000 * 9.81) = 10.1937 m;
        // velocity (3^2 - 1^2) / (2 * 9.81) = 0.4077 m; net 20.6014 m = 67.5897 ft.
        assertShows(head.netHeadTotalRow, "20.60 m", "67.59 ft");
        // The net head total is repeated in the results section.
        assertShows(head.resultNetHeadRow, "20.60 m", "67.59 ft");
        // An enabled label colour shows that the value was accepted.
        assertEquals(InputFragment.enabledTextColor, head.dischargeVelocityRow.label.getCurrentTextColor());
    }

    @Test
    public void sameLevelClearsAndDisablesBothRows() {
        head.suctionElevationRow.input.setText("2");
        head.dischargeElevationRow.input.setText("12");
        assertShows(head.netHeadTotalRow, "10.00 m", "32.81 ft");

        // Checking same level clears both elevation inputs and disables them and the spinner.
        head.dischargeElevationRow.checkBox.setChecked(true);
        assertEquals("", head.suctionElevationRow.input.getText().toString());
        assertEquals("", head.dischargeElevationRow.input.getText().toString());
        assertFalse(head.suctionElevationRow.input.isEnabled());
        assertFalse(head.dischargeElevationRow.input.isEnabled());
        assertFalse(head.suctionElevationRow.spinner.isEnabled());
        // The net head falls to zero, shown as "0.0 m".
        assertShows(head.netHeadTotalRow, "0.0 m", "0.0 ft");

        head.dischargeElevationRow.checkBox.setChecked(false);
        // Unchecking re-enables both inputs.
        assertTrue(head.suctionElevationRow.input.isEnabled());
        assertTrue(head.dischargeElevationRow.input.isEnabled());
    }

    @Test
    public void suctionPipeGivesItsVelocityAndLoss() {
        head.flowRow.input.setText("10");
        head.suctionPipeDiameterRow.input.setText("100");
        // By hand: area 100^2 * pi / 4 = 7853.98 mm2; 10 l/s * 1000 / 7853.98 = 1.2732 m/s = 4.1772 ft/s.
        assertEquals("1.27 m/s", head.suctionPipeVelocityRow.metricView.getText().toString());
        // Each velocity row shows the metric and imperial value together.
        assertEquals("4.18 ft/s", head.suctionPipeVelocityRow.imperialView.getText().toString());

        head.suctionPipeLengthRow.input.setText("50");
        head.suctionPipeFrictionRow.input.setText("0.02");
        // By hand: 1.2732^2 * (50 * 0.02 / 100 * 1000) / 19.62 = 0.8263 m = 2.71 ft.
        assertShows(head.suctionPipeLossesTotalRow, "0.83 m", "2.71 ft");
        // The loss is repeated in the result row for suction losses.
        assertShows(head.resultSuctionLossesRow, "0.83 m", "2.71 ft");
    }

    @Test
    public void resultsAddNetHeadAndLosses() {
        // An elevation of zero is accepted as a set value, unlike flow, where zero is rejected
        // further down.
        head.suctionElevationRow.input.setText("0");
        head.dischargeElevationRow.input.setText("10");
        head.flowRow.input.setText("10");
        head.suctionPipeDiameterRow.input.setText("100");
        head.suctionPipeLengthRow.input.setText("50");
        head.suctionPipeFrictionRow.input.setText("0.02");

        // By hand: net head 10 m, suction loss 0.8263 m; total loss 0.8263 m; total head 10.8263 m.
        assertShows(head.resultNetHeadRow, "10.00 m", "32.81 ft");
        assertShows(head.resultTotalLossRow, "0.83 m", "2.71 ft");
        assertShows(head.resultTotalHeadRow, "10.83 m", "35.52 ft");
    }

    @Test
    public void unitsConvertClearAndRejectValues() {
        // Imperial: 158.50323 gpm is 10 l/s, 3.937 inch is 100 mm, so the velocity matches the metric one.
        head.flowRow.spinner.setSelection(1);
        head.suctionPipeDiameterRow.spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        head.flowRow.input.setText("158.50323");
        head.suctionPipeDiameterRow.input.setText("3.937008");
        assertEquals("1.27 m/s", head.suctionPipeVelocityRow.metricView.getText().toString());

        // A unit change clears the linked rows and greys their labels.
        head.suctionElevationRow.input.setText("2");
        head.dischargeElevationRow.input.setText("5");
        // The elevation rows share one unit, so changing it clears the discharge input as well.
        head.suctionElevationRow.spinner.setSelection(1);
        ShadowLooper.idleMainLooper();
        EditText discharge = head.dischargeElevationRow.input;
        assertEquals("", discharge.getText().toString());
        assertEquals(InputFragment.disabledTextColor, head.dischargeElevationRow.label.getCurrentTextColor());
        // 10 ft read through the shared spinner: 10 / 3.28084 = 3.048 m.
        head.suctionElevationRow.input.setText("0");
        // Both elevations are now read as feet.
        discharge.setText("10");
        assertShows(head.netHeadTotalRow, "3.05 m", "10.00 ft");

        // Zero flow is rejected: the label greys and the velocity is dropped.
        head.flowRow.input.setText("0");
        assertEquals(InputFragment.disabledTextColor, head.flowRow.label.getCurrentTextColor());
        // A rejected flow drops the velocity; only its unit text remains.
        assertEquals("m/s", head.suctionPipeVelocityRow.metricView.getText().toString());
        // The calculator holds no velocity either.
        assertNull(head.calculator.suctionPipe.velocity.metricValue);
    }
}
