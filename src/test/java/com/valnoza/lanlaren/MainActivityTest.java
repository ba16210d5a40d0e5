/*
 * Robolectric test that starts MainActivity as if installed from the Play Store and checks the
 * first screen. The head input fragment is visible, the notice fragment is hidden, and several
 * input rows carry their label, unit spinner and checkbox texts. start() is shared with
 * NavigationTest, which builds every activity through it.
 */
package com.valnoza.lanlaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Spinner;

import app.ui.friction.InputFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // The installer is set before the activity is created, because MainActivity checks it.
        // NavigationTest shows that only this installer name passes the store-install check.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void startsWithTheHeadScreenAndItsBoundRows() {
        MainActivity activity = start();
        // inputFragment is a static field, read from the class and not from the activity instance.
        InputFragment head = (InputFragment) MainActivity.inputFragment;

        assertFalse(activity.isFinishing());
        assertTrue(head.isVisible());
        assertTrue(activity.noticeFragment.isHidden());
        assertEquals("Fluid density", head.fluidDensityRow.label.getText().toString());
        Spinner units = head.fluidDensityRow.spinner;
        // Position 0 holds the metric unit and position 1 the imperial one, as the density row
        // (kg/m3) and the suction pressure row (psi) show.
        assertEquals(2, units.getCount());
        assertEquals("kg/m3", units.getItemAtPosition(0));
        assertEquals("psi", head.suctionPressureRow.spinner.getItemAtPosition(1));
        assertEquals("Same level", head.dischargeElevationRow.checkBox.getText().toString());
        assertEquals("Total head", head.resultTotalHeadRow.label.getText().toString());
    }
}
