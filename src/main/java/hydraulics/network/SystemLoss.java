package hydraulics.network;

import app.sizing.units.UnitSystem;
import app.sizing.pipe.PipeBase;

// Overall length in this class means total loss in metres
public class SystemLoss extends PipeBase {

    // Objects
    public PipeSystem pipeSystem = new PipeSystem();
    /**
     * Each component's length holds a head or loss in metres, and all four must be non-null before
     * computeTotalLoss runs.
     */
    public PipeSection pipeSection = new PipeSection();
    public PipeRun pipeRun = new PipeRun();
    public FittingRun fittingRun = new FittingRun();

    // =================================================================================================================
    // ATTRIBUTES
    // =================================================================================================================

    public void computeTotalLoss() {

        // Sum total head
        Double tempReturnValue =
                pipeSystem.length.metricValue +
                        pipeSection.length.metricValue +
                        pipeRun.length.metricValue +
                        fittingRun.length.metricValue;
        // The total loss is stored as length in metres, the same way as the parts.
        setLength(tempReturnValue, UnitSystem.METRIC);
    }
}
