package app.sizing.pipe;

import hydraulics.units.Measurement;
import app.sizing.units.Quantity;
import app.sizing.units.UnitSystem;

/**
 * Holds a head in metres: a static head, a loss or their sum. The head starts at zero rather
 * than empty.
 */
public abstract class PipeBase {

    public Measurement head;

    public PipeBase(PipeBase other) {
        head = new Measurement(other.head);
    }

    public PipeBase() {
        head = new Measurement(Quantity.LENGTH);
        head.setZero();
    }

    /**
     * Resetting puts the head back to zero, not to an empty value.
     */
    public void reset() {
        head.setZero();
    }

    public void setHead(Double value, UnitSystem unitSystem) {
        // A null head is treated as a reset to zero, not as an error.
        if(value != null) {
            head.setValue(value, unitSystem);
        } else {
            reset();
        }
    }
}
