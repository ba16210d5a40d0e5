package hydraulics.network.loss;

import static app.sizing.units.PhysicsConstants.GRAVITY;

import app.common.util.NumberUtils;
import app.sizing.units.Quantity;
import app.sizing.units.UnitSystem;
import app.sizing.pipe.PipeBase;
import hydraulics.units.Measurement;

/**
 * The friction loss due to pressure drop.
 */
public class PressureHead extends PipeBase {

    // Pressure drop
    public Measurement outletPressure = new Measurement(Quantity.PRESSURE);
    public Measurement inletPressure = new Measurement(Quantity.PRESSURE);

    //Fluid density
    public Measurement density = new Measurement(Quantity.DENSITY);

    // =================================================================================================================
    // SETTERS
    // =================================================================================================================

    public void recalculate() {
        if (inletPressure.isComplete() && outletPressure.isComplete() && density.isComplete()) {
            // Pressure difference in bar converted to pascal
            double deltaPressure = (outletPressure.metricValue - inletPressure.metricValue) * 100000;
            double specificWeight = density.metricValue * GRAVITY;
            // Example: 1 bar over 1000 kg/m3 * 9.81 gives about 10.2 m of head.
            setHead(deltaPressure / specificWeight, UnitSystem.METRIC);
        } else {
            // Zero head, not null, when inputs are missing, which keeps PipeSystem sums defined.
            head.setZero();
        }
    }

    /**
     * Fluid density
     *
     * @param value metric
     * @return true if we could set value
     */
    public boolean setDensity(Double value, UnitSystem unitSystem) {
        if (!NumberUtils.isValid(value)) {
            density.clear();
            head.setZero();
            return false;
        } else {
            density.setValue(value, unitSystem);
            recalculate();
            return true;
        }
    }

    /**
     * Inlet pressure
     *
     * @param value metric
     * @return true if we could set value
     */
    public boolean setInletPressure(Double value, UnitSystem unitSystem) {
        if (!NumberUtils.isValid(value)) {
            inletPressure.clear();
            head.setZero();
            return false;
        } else {
            inletPressure.setValue(value, unitSystem);
            recalculate();
            return true;
        }
    }

    /**
     * Outlet pressure
     *
     * @param value metric
     * @return true if we could set value
     */
    public boolean setOutletPressure(Double value, UnitSystem unitSystem) {
        if (!NumberUtils.isValid(value)) {
            outletPressure.clear();
            head.setZero();
            return false;
        } else {
            outletPressure.setValue(value, unitSystem);
            recalculate();
            return true;
        }
    }
}
