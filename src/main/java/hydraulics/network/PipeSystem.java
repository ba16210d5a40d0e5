package hydraulics.network;

import app.sizing.units.UnitSystem;
import hydraulics.network.loss.ElevationChange;
import hydraulics.network.loss.PressureHead;
import hydraulics.network.loss.VelocityHead;
import app.sizing.pipe.PipeBase;

/**
 * Only contains static pressure/flow energy and elevation change.
 * Overall length in this class means total head
 */
public class PipeSystem extends PipeBase {

    // Pressure head
    public ElevationChange elevationChange = new ElevationChange();
    /**
     * The three terms below each store their head in length, in metres.
     */
    public PressureHead pressureHead = new PressureHead();
    public VelocityHead velocityHead = new VelocityHead();

    // =================================================================================================================
    // HEAD ADDER
    // =================================================================================================================
    public void computeTotalHead() {

        // Sum total head
        Double tempReturnValue = elevationChange.length.metricValue +
                pressureHead.length.metricValue +
                velocityHead.length.metricValue;
        // Every component needs a non-null metric length, or unboxing throws while the sum is
        // built.
        setLength(tempReturnValue, UnitSystem.METRIC);
    }
}
