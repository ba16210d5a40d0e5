package hydraulics.network;

import app.sizing.units.UnitSystem;
import hydraulics.network.loss.PipeFrictionLoss;
import app.sizing.pipe.PipeBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for a section (series) of partial pipes under the same flow.
 */
public class PipeRun extends PipeBase {

    public List<PipeFrictionLoss> segments = new ArrayList<>();

    public void addSegment(PipeFrictionLoss segment) {

        // Add to segments array
        if (segment != null && segment.head.isPositive()) {
            segments.add(segment);

            // Update overall head loss
            Double sum = 0.0;
            for (PipeBase s : segments) {
                sum += s.head.metricValue;
            }

            // Update value
            setHead(sum, UnitSystem.METRIC);
        }
    }
}
