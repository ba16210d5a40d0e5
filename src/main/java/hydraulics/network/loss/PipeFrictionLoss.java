package hydraulics.network.loss;

import static app.sizing.units.PhysicsConstants.GRAVITY;
import static java.lang.Math.pow;

import app.common.util.NumberUtils;
import app.sizing.units.Quantity;
import app.sizing.units.UnitSystem;
import app.sizing.pipe.PipeSizing;
import hydraulics.units.Measurement;

/**
 * Base class for a partial pipe with a straight section.
 * Has dependents: Flow, Velocity, Diameter, and Length (subclass attributes)
 */
public class PipeFrictionLoss extends PipeSizing {

    // Length
    public Measurement length;

    // Friction factor (unitless)
    public Double frictionFactor;

    // =================================================================================================================
    // CONSTRUCTORS
    // =================================================================================================================
    public PipeFrictionLoss() {
        // length holds the physical pipe length, while the inherited head holds the head loss
        // result.
        length = new Measurement(Quantity.LENGTH);
    }

    public PipeFrictionLoss(PipeFrictionLoss friction) {
        super(friction);
        // A new Measurement copy, so the two sections do not share one length.
        length = new Measurement(friction.length);
        frictionFactor = friction.frictionFactor;
    }

    // =================================================================================================================
    // RESET
    // =================================================================================================================

    @Override
    public void reset() {

        // Reset extra data
        head.setZero();
    }

    // =================================================================================================================
    // CALCULATION
    // =================================================================================================================

    /**
     * Re-calculate pipe section's major loss
     */
    public void recalculate() {
        if (velocity.isComplete() && diameter.isComplete() && frictionFactor != null && length.isComplete()) {
            // Darcy-Weisbach f L / D. The factor 1000 below suggests diameter is in millimetres
            // and turns this back to metres.
            double frictionLengthRatio = (length.metricValue * frictionFactor) / diameter.metricValue;
            // Example: L 10, f 0.02, D 100 gives a ratio of 0.002, then with v 2 m/s this is 4 * 2 /
            // 19.62, about 0.408 m.
            double headLoss = pow(velocity.metricValue, 2) * (frictionLengthRatio * 1000) / (GRAVITY * 2);
            setHead(headLoss, UnitSystem.METRIC);
        } else {
            head.setZero();
        }
    }

    // =================================================================================================================
    // SETTERS
    // =================================================================================================================

    /**
     * Length of pipe section
     *
     * @param value metric
     * @return true if value set successfully
     */
    public boolean setLength(Double value, UnitSystem unitSystem) {
        if (!NumberUtils.isValid(value)) {
            // An invalid length clears the value and zeroes the loss, so no stale head loss
            // remains.
            length.clear();
            head.setZero();
            return false;
        } else {
            length.setValue(value, unitSystem);
            recalculate();
            return true;
        }
    }

    /**
     * Friction factor (unitless)
     *
     * @param frictionFactor factor
     * @return true if value set successfully
     */
    public boolean setFrictionFactor(Double frictionFactor) {
        if (!NumberUtils.isValid(frictionFactor)) {
            this.frictionFactor = null;
            head.setZero();
            return false;
        } else {
            this.frictionFactor = frictionFactor;
            recalculate();
            return true;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setDiameter(Double value, UnitSystem unitSystem) {
        boolean result = super.setDiameter(value, unitSystem);
        recalculate();
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setFlow(Double value, UnitSystem unitSystem) {
        boolean result = super.setFlow(value, unitSystem);
        recalculate();
        return result;
    }
}
