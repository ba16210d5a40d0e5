package app.sizing.pipe;

import app.common.util.NumberUtils;
import hydraulics.units.Measurement;
import app.sizing.units.Quantity;
import app.sizing.units.UnitSystem;

/**
 * Shared state for pipe sizing. Velocity is always derived from flow and diameter and is never set
 * directly.
 */
public abstract class PipeSizing extends PipeBase {

    public Measurement flow;
    public Measurement diameter;
    public Measurement velocity;

    public PipeSizing(PipeSizing other) {
        super(other);
        // The copy constructor makes new Measurement objects, so edits to the copy do not reach
        // the source pipe.
        flow = new Measurement(other.flow);
        diameter = new Measurement(other.diameter);
        velocity = new Measurement(other.velocity);
    }

    /**
     * This resets only the head, the same as the base class. Flow, diameter and velocity are
     * left for the setters to clear.
     */
    @Override
    public void reset() {
        head.setZero();
    }

    public void calculateVelocity() {
        // Velocity needs both inputs. If either one is incomplete, any stale velocity is cleared
        // so the display cannot show an old result.
        if(diameter.isComplete() && flow.isComplete()) {
            // Circular cross-section: area = d² · π / 4. For example, d = 0.1 gives an area of
            // about 0.007854.
            double area = Math.pow(diameter.metricValue, 2) * Math.PI / 4;
            // The 1000.0 factor scales flow before dividing by area. For example, flow 1 over area
            // 0.007854 gives about 127324.
            double metricVelocity =  flow.metricValue * 1000.0 / area;
            velocity.setValue(metricVelocity, UnitSystem.METRIC);
        } else {
            velocity.clear();
        }
    }

    public boolean setFlow(Double value,  UnitSystem unitSystem) {

        // When the check fails, flow, velocity and head are all cleared, and the method returns
        // false.
        if(!NumberUtils.isValid(value)) {
            // Invalid flow given
            flow.clear();
            velocity.clear();
            reset();
            return false;
        }

        // The value is stored in the given unit system, then velocity is recomputed from both
        // inputs.
        flow.setValue(value, unitSystem);

        calculateVelocity();

        return true;
    }

    public boolean setDiameter(Double value,  UnitSystem unitSystem) {

        // This mirrors setFlow. A rejected diameter clears diameter, velocity and head.
        if (!NumberUtils.isValid(value)) {
            // Invalid diameter given
            diameter.clear();
            velocity.clear();
            reset();
            return false;
        }

        diameter.setValue(value, unitSystem);

        calculateVelocity();

        return true;
    }

    public PipeSizing() {
        super();
        flow = new Measurement(Quantity.FLOW);
        diameter = new Measurement(Quantity.DIAMETER);
        velocity = new Measurement(Quantity.VELOCITY);
    }
}
