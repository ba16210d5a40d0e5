package c.b.b.c.z;

import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.common.util.NumberUtils;

/**
 * Number formatting and parsing for the input and result rows. The format does not depend on the
 * locale, since formatted values are typed back into fields.
 */
public class f {

    /**
     * The value rounded half up to the given number of decimals, e.g. (0.02, 4) gives "0.0200".
     */
    public static String a(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * The field's number, or null when it is empty or not a number.
     */
    public static Double a(EditText field) {
        try {
            return Double.valueOf(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Same rule as NumberUtils.isValid: set, a number and greater than zero.
     */
    public static boolean b(Double value) {
        return NumberUtils.isValid(value);
    }

    /**
     * Set at all; elevations may be zero or negative.
     */
    public static boolean a(Double value) {
        return value != null;
    }
}
