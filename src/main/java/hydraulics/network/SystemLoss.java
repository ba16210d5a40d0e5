package hydraulics.network;

import app.sizing.units.UnitSystem;
import app.sizing.pipe.PipeBase;

// The head of this class is the total head in metres
public class SystemLoss extends PipeBase {

    // Objects
    public PipeSystem staticHead = new PipeSystem();
    /**
     * Each component's head holds a head or loss in metres, and all four must be non-null before
     * computeTotalLoss runs.
     */
    public PipeSection suctionPipe = new PipeSection();
    public PipeRun dischargePipes = new PipeRun();
    public FittingRun fittings = new FittingRun();

    // =================================================================================================================
    // ATTRIBUTES
    // =================================================================================================================

    public void computeTotalLoss() {

        // Sum total head
        Double totalHead =
                staticHead.head.metricValue +
                        suctionPipe.head.metricValue +
                        dischargePipes.head.metricValue +
                        fittings.head.metricValue;
        // The total is stored as the head in metres, the same way as the parts.
        setHead(totalHead, UnitSystem.METRIC);
    }
}
