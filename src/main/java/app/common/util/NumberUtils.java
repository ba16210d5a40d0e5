package app.common.util;

import app.sizing.units.UnitConversion;

/**
 * Unit conversion and the validity rule shared by the setters.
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
}
