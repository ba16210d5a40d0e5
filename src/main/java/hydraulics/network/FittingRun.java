package hydraulics.network;

import app.sizing.units.UnitSystem;
import hydraulics.network.loss.FrictionHeadLoss;
import app.sizing.pipe.PipeBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Partial pipes in series other than straight pipe sections (e.g. initiate contractions), entry/exits,
 * bends, control valves, flow meters, etc... (not elevation changes though)...
 */
public class FittingRun extends PipeBase {

    // Base
    public List<FrictionHeadLoss> fittings = new ArrayList<>();


    // =================================================================================================================
    // FITTING
    // =================================================================================================================

    public void addFitting(FrictionHeadLoss fitting) {
        // Add to array
        if (fitting != null && fitting.head.isPositive()) {
            // Fittings that are null or have no positive loss are ignored, so they leave the total
            // unchanged.
            fittings.add(fitting);

            // Update overall head loss
            Double sum = 0.0;
            for (PipeBase s : fittings) {
                sum += s.head.metricValue;
            }

            // Update value
            setHead(sum, UnitSystem.METRIC);
        }
    }
}
