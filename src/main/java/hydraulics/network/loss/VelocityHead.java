package hydraulics.network.loss;

import static java.lang.Math.pow;

import app.sizing.units.PhysicsConstants;
import app.sizing.units.Quantity;
import app.sizing.units.UnitSystem;
import app.sizing.pipe.PipeBase;
import hydraulics.units.Measurement;

/**
 * Stores the change in kinetic head, (v_out^2 - v_in^2) / 2g in metres, as head.
 */
public class VelocityHead extends PipeBase {

    // Velocities
    public Measurement inletVelocity = new Measurement(Quantity.VELOCITY);
    public Measurement outletVelocity = new Measurement(Quantity.VELOCITY);

    // =================================================================================================================
    // SETTERS
    // =================================================================================================================

    public void recalculate() {
        if (inletVelocity.isComplete() && outletVelocity.isComplete()) {
            double outletVel2 = pow(outletVelocity.metricValue, 2);
            double inletVel2 = pow(inletVelocity.metricValue, 2);
            // Example: out 3 m/s and in 1 m/s give 8 / 19.62, about 0.408 m.
            setHead((outletVel2 - inletVel2) / (2 * PhysicsConstants.GRAVITY), UnitSystem.METRIC);
        } else {
            head.setZero();
        }
    }

    /**
     * Inlet velocity
     *
     * @param value metric
     * @return true if we could set value
     */
    public boolean setInletVelocity(Double value, UnitSystem unitSystem) {
        // Zero is allowed here, while null, NaN and negative values are rejected, since NaN fails
        // the >= test.
        if (value == null || !(value >= 0)) {
            inletVelocity.clear();
            head.setZero();
            return false;
        } else {
            inletVelocity.setValue(value, unitSystem);
            recalculate();
            return true;
        }
    }

    /**
     * Outlet velocity
     *
     * @param value metric
     * @return true if we could set value
     */
    public boolean setOutletVelocity(Double value, UnitSystem unitSystem) {
        if (value == null || !(value >= 0)) {
            outletVelocity.clear();
            head.setZero();
            return false;
        } else {
            outletVelocity.setValue(value, unitSystem);
            recalculate();
            return true;
        }
    }
}
