/*
 * Computes a fitting's minor head loss from velocity and a unitless loss coefficient, and stores
 * it as the inherited head in metres. The setters for coefficient, diameter and flow store their
 * input first and then call recalculate. recalculate recomputes the loss when all inputs are
 * present and zeroes it otherwise, so the head never keeps a loss from earlier inputs.
 */
package hydraulics.network.loss;

import static app.sizing.units.PhysicsConstants.GRAVITY;
import static java.lang.Math.pow;

import app.common.util.NumberUtils;
import app.sizing.units.UnitSystem;
import app.sizing.pipe.PipeSizing;

/**
 * Minor loss for a fitting, stored in head as K v^2 / 2g in metres.
 */
public class FrictionHeadLoss extends PipeSizing {

    // Friction loss coefficient, determined by k-coefficient of fitting, (unitless)
    public Double lossCoefficient;

    // =================================================================================================================
    // CONSTRUCTORS
    // =================================================================================================================
    public FrictionHeadLoss() {
    }

    public FrictionHeadLoss(FrictionHeadLoss fitting) {
        // The parent copy constructor copies the inherited sizing state, then the coefficient is
        // copied here.
        super(fitting);
        lossCoefficient = fitting.lossCoefficient;
    }

    // =================================================================================================================
    // RESET
    // =================================================================================================================

    /**
     * Re-calculate constant k-factor losses
     */
    public void recalculate() {
        // Diameter and flow must also be complete, even though only velocity and the coefficient
        // enter the formula.
        if (diameter.isComplete() && flow.isComplete() && velocity.isComplete() && lossCoefficient != null) {
            // Example: with v 2 m/s, K 0.5 and gravity 9.81, the loss is 4 * 0.5 / 19.62, about
            // 0.102 m.
            double headLoss = pow(velocity.metricValue, 2) * lossCoefficient / (GRAVITY * 2);
            setHead(headLoss, UnitSystem.METRIC);
            return;
        }

        // Reset loss
        head.setZero();
    }

    // =================================================================================================================
    // SETTERS
    // =================================================================================================================

    /**
     * Friction coefficient, determined by k-coefficient of fitting (unitless)
     *
     * @return true if value set successfully
     */
    public boolean setLossCoefficient(Double lossCoefficient) {
        // Rejected input clears the coefficient and zeroes the head, so no earlier loss survives.
        if (!NumberUtils.isValid(lossCoefficient)) {
            this.lossCoefficient = null;
            head.setZero();
            return false;
        } else {
            this.lossCoefficient = lossCoefficient;
            recalculate();
            return true;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setDiameter(Double value, UnitSystem unitSystem) {
        // The parent setter runs first so that recalculate sees the new diameter; the parent's
        // result is returned, although recalculate runs either way.
        boolean result = super.setDiameter(value, unitSystem);
        recalculate();
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setFlow(Double value, UnitSystem unitSystem) {
        // Same order as setDiameter: store the flow first, then recompute the loss.
        boolean result = super.setFlow(value, unitSystem);
        recalculate();
        return result;
    }
}
