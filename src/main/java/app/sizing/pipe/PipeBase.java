package app.sizing.pipe;

import hydraulics.units.Measurement;
import app.sizing.units.Quantity;
import app.sizing.units.UnitSystem;

/**
 * Holds the pipe length. The length starts at zero rather than empty.
 */
public abstract class PipeBase {

    public Measurement length;

    public PipeBase(PipeBase other) {
        length = new Measurement(other.length);
    }

    public PipeBase() {
        length = new Measurement(Quantity.LENGTH);
        length.setZero();
    }

    /**
     * Resetting puts the length back to zero, not to an empty value.
     */
    public void reset() {
        length.setZero();
    }

    public void setLength(Double value, UnitSystem unitSystem) {
        // A null length is treated as a reset to zero, not as an error.
        if(value != null) {
            length.setValue(value, unitSystem);
        } else {
            reset();
        }
    }
}
