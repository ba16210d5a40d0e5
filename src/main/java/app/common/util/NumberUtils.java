package app.common.util;

import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.sizing.units.UnitConversion;

/**
 * Unit conversion, the validity rules shared by the setters, and the number formatting and
 * parsing of the input and result rows. The format does not depend on the locale, since formatted
 * values are typed back into fields.
 */
public class NumberUtils {

    /**
     * Metric to imperial multiplies by the factor; reverse divides by it.
     */
    public static Double convert(double value, UnitConversion conversion, boolean reverse) {
        return reverse ? value / conversion.factor : value * conversion.factor;
    }

    /**
     * A value is valid when it is set, a number and greater than zero.
     */
    public static boolean isValid(Double value) {
        return value != null && !value.isNaN() && value > 0;
    }

    /**
     * Set at all; elevations may be zero or negative.
     */
    public static boolean isSet(Double value) {
        return value != null;
    }

    /**
     * The value rounded half up to the given number of decimals, e.g. (0.02, 4) gives "0.0200".
     */
    public static String format(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The field's number, or null when it is empty or not a number.
     */
    public static Double parse(EditText field) {
        try {
            return Double.valueOf(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
