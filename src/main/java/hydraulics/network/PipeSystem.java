package hydraulics.network;

import app.sizing.units.UnitSystem;
import hydraulics.network.loss.ElevationChange;
import hydraulics.network.loss.PressureHead;
import hydraulics.network.loss.VelocityHead;
import app.sizing.pipe.PipeBase;

/**
 * Only contains static pressure/flow energy and elevation change.
 */
public class PipeSystem extends PipeBase {

    // Pressure head
    public ElevationChange elevationChange = new ElevationChange();
    /**
     * The three terms below each store their head in metres.
     */
    public PressureHead pressureHead = new PressureHead();
    public VelocityHead velocityHead = new VelocityHead();

    // =================================================================================================================
    // HEAD ADDER
    // =================================================================================================================
    public void computeNetHead() {

        // Sum total head
        Double netHead = elevationChange.head.metricValue +
                pressureHead.head.metricValue +
                velocityHead.head.metricValue;
        // Every component needs a non-null metric head, or unboxing throws while the sum is
        // built.
        setHead(netHead, UnitSystem.METRIC);
    }
}
