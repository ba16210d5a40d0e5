package hydraulics.units;

import app.common.util.NumberUtils;
import app.sizing.units.Quantity;
import app.sizing.units.UnitConversion;
import app.sizing.units.UnitSystem;

/**
 * The base class for a measurement that stores values in metric and imperial.
 */
public class Measurement {
    /**
     * Both values stay null until setValue, setZero or a copy fills them; isComplete needs both.
     */
    public Double metricValue;
    public Double imperialValue;

    /**
     * Unit type from enum
     */
    public Quantity unitType;

    // =================================================================================================================
    // CONSTRUCTORS
    // =================================================================================================================
    public Measurement(Quantity unitType) {
        this.unitType = unitType;
    }

    /**
     * Copies the two boxed values and the unit type, so later setValue calls on either object do
     * not touch the other.
     */
    public Measurement(Measurement other) {
        metricValue = other.metricValue;
        imperialValue = other.imperialValue;
        unitType = other.unitType;
    }

    // =================================================================================================================
    // GETTERS/SETTERS
    // =================================================================================================================

    /**
     * Set the value in metric and imperial.
     * If value is zero, both metric and imperial will be set to zero.
     * If units are metric, imperial value will be calculated.
     * If units are imperial, metric value will be calculated.
     * If units are neither metric nor imperial, values will be null.
     */
    public void setValue(double value, UnitSystem unitSystem) {
        // Zero short-circuits the unit check, so a zero value gives 0.0 in both systems even when
        // unitSystem is neither metric nor imperial.
        if (value == 0) {
            setZero();

        } else {
            // unitSystem must not be null, or equals throws here.
            if (unitSystem.equals(UnitSystem.METRIC)) {
                metricValue = value;
                // Quantities without a case here set only metricValue and leave imperialValue as it
                // was, so isComplete stays false on a fresh measurement.
                switch (unitType) {
                    case LENGTH:
                    case VELOCITY:
                        imperialValue = NumberUtils.convert(value, UnitConversion.METER_TO_FEET, false);
                        break;
                    case DIAMETER:
                        imperialValue = NumberUtils.convert(value, UnitConversion.MM_TO_INCH, false);
                        break;
                    case PRESSURE:
                        imperialValue = NumberUtils.convert(value, UnitConversion.BAR_TO_PSI, false);
                        break;
                    case KINEMATIC_VISCOSITY:
                        imperialValue = NumberUtils.convert(value, UnitConversion.M2PERS_TO_FT2PERS, false);
                        break;
                    case DENSITY:
                        imperialValue = NumberUtils.convert(value, UnitConversion.KGPERM3_TO_LBPERFT3, false);
                        break;
                    case DYNAMIC_VISCOSITY:
                        imperialValue = NumberUtils.convert(value, UnitConversion.NSPERM2_TO_LBFSPERFT2, false);
                        break;
                    case FLOW:
                        imperialValue = NumberUtils.convert(value, UnitConversion.LPERS_TO_GPM, false);
                        break;
                }

            } else if (unitSystem.equals(UnitSystem.IMPERIAL)) {
                // The same conversion constants as the metric branch are reused, with the last
                // argument true to run them in reverse.
                imperialValue = value;
                switch (unitType) {
                    case LENGTH:
                    case VELOCITY:
                        metricValue = NumberUtils.convert(value, UnitConversion.METER_TO_FEET, true);
                        break;
                    case DIAMETER:
                        metricValue = NumberUtils.convert(value, UnitConversion.MM_TO_INCH, true);
                        break;
                    case PRESSURE:
                        metricValue = NumberUtils.convert(value, UnitConversion.BAR_TO_PSI, true);
                        break;
                    case KINEMATIC_VISCOSITY:
                        metricValue = NumberUtils.convert(value, UnitConversion.M2PERS_TO_FT2PERS, true);
                        break;
                    case DENSITY:
                        metricValue = NumberUtils.convert(value, UnitConversion.KGPERM3_TO_LBPERFT3, true);
                        break;
                    case DYNAMIC_VISCOSITY:
                        metricValue = NumberUtils.convert(value, UnitConversion.NSPERM2_TO_LBFSPERFT2, true);
                        break;
                    case FLOW:
                        metricValue = NumberUtils.convert(value, UnitConversion.LPERS_TO_GPM, true);
                        break;
                }
            } else {
                // A system that is neither metric nor imperial drops any earlier values rather
                // than keeping stale ones.
                clear();
            }
        }
    }

    // =================================================================================================================
    // UTILS
    // =================================================================================================================

    /**
     * Checks if the measurement is set and greater than zero.
     */
    public boolean isPositive() {
        // A null value counts as not positive rather than throwing on unboxing.
        return metricValue != null && metricValue > 0;

    }

    /**
     * Check that both imperial and metric values are set.
     */
    public boolean isComplete() {
        return metricValue != null && imperialValue != null;
    }

    /**
     * Clear all values.
     */
    public void clear() {
        metricValue = null;
        imperialValue = null;
    }

    /**
     * Set zero values.
     */
    public void setZero() {
        // Chained assignment sets both fields to the same 0.0.
        imperialValue = metricValue = 0.0;
    }
}
