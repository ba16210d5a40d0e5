/*
 * Stores the rise from startHeight to endHeight, in metres, as this element's head, so a drop in
 * height gives a negative head.
 */
package hydraulics.network.loss;

import app.sizing.units.Quantity;
import app.sizing.units.UnitSystem;
import app.sizing.pipe.PipeBase;
import hydraulics.units.Measurement;

/**
 * The friction loss due to elevation raise.
 */
public class ElevationChange extends PipeBase {

    // Elevations
    public Measurement startHeight = new Measurement(Quantity.LENGTH);
    public Measurement endHeight = new Measurement(Quantity.LENGTH);

    public void computeDifference() {
        if (startHeight.isComplete() && endHeight.isComplete()) {
            // Example: start 2 m and end 5 m give a head of 3 m.
            double deltaHeight = endHeight.metricValue - startHeight.metricValue;
            setHead(deltaHeight, UnitSystem.METRIC);
        } else {
            // If either height is missing, the head is zero rather than a stale difference.
            head.setZero();
        }
    }
}
