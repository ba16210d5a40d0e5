/*
 * Robolectric tests of Measurement's metric and imperial conversion and of the NumberUtils helpers
 * that check, format and parse the numbers in input rows. An EditText is needed because parse
 * reads straight from the field.
 */
package hydraulics.units;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.common.util.NumberUtils;
import app.sizing.units.Quantity;
import app.sizing.units.UnitSystem;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    /**
     * Converts one way and then back the other way. The tolerance is one millionth of the expected
     * value, so the expected values must be positive. After either setValue, the measurement
     * counts as complete.
     */
    static void assertConverts(Quantity quantity, double metric, double imperial) {
        Measurement m = new Measurement(quantity);
        m.setValue(metric, UnitSystem.METRIC);
        assertEquals(quantity.name(), imperial, m.imperialValue, imperial * 1e-6);
        m.setValue(imperial, UnitSystem.IMPERIAL);
        assertEquals(quantity.name(), metric, m.metricValue, metric * 1e-6);
        assertTrue(m.isComplete());
    }

    @Test
    public void eachQuantityConvertsBothWays() {
        assertConverts(Quantity.LENGTH, 1, 3.28084);
        assertConverts(Quantity.VELOCITY, 2, 6.56168);
        // Diameter uses its own factor, separate from length: 25.4 metric is 1 imperial.
        assertConverts(Quantity.DIAMETER, 25.4, 1);
        assertConverts(Quantity.PRESSURE, 1, 14.503773773);
        assertConverts(Quantity.DENSITY, 1000, 62.427960576145);
        assertConverts(Quantity.FLOW, 1, 15.850323);
        assertConverts(Quantity.DYNAMIC_VISCOSITY, 1, 0.020885434);
        // 1 m2/s is 10.7639 ft2/s
        assertConverts(Quantity.KINEMATIC_VISCOSITY, 1, 10.7639104);
    }

    @Test
    public void validityRules() {
        // isValid accepts only a non-null, non-NaN value above zero: 0.001 passes, while 0 and -1
        // fail.
        assertFalse(NumberUtils.isValid(null));
        assertFalse(NumberUtils.isValid(Double.NaN));
        assertFalse(NumberUtils.isValid(0.0));
        assertFalse(NumberUtils.isValid(-1.0));
        assertTrue(NumberUtils.isValid(0.001));
        // Elevations take zero and negative values, not an empty field.
        assertTrue(NumberUtils.isSet(-3.0));
        assertTrue(NumberUtils.isSet(0.0));
        assertFalse(NumberUtils.isSet(null));
    }

    @Test
    public void rowNumbersFormatAndParseBack() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // The second argument is a fixed count of decimals. 0.0123456 rounds to 0.0123 with 4, and
        // 1234.5 pads to 1234.50 with 2.
        field.setText(NumberUtils.format(0.0123456, 4));
        assertEquals("0.0123", field.getText().toString());
        assertEquals(0.0123, NumberUtils.parse(field), 0);
        assertEquals("1234.50", NumberUtils.format(1234.5, 2));
        field.setText("");
        // An empty field and a lone minus sign both parse to null instead of throwing.
        assertEquals(null, NumberUtils.parse(field));
        field.setText("-");
        assertEquals(null, NumberUtils.parse(field));
    }
}
