/*
 * Holds one pipe's fluid state and derives its Reynolds number, flow regime and Darcy friction
 * factor. The constructor fixes density, flow, diameter and velocity in metric units. The
 * viscosities start empty and must be set on their public fields before recalculate can produce a
 * Reynolds number. recalculate chains three steps: the Reynolds number from whichever viscosity is
 * present, the regime from Reynolds thresholds, then the friction factor for that regime, which
 * needs relative roughness past laminar flow. setRelativeRoughness triggers recalculate, and reset
 * clears the derived results.
 */
package hydraulics.pipeflow;

import static java.lang.Math.log10;
import static java.lang.Math.pow;

import app.common.util.NumberUtils;
import app.sizing.units.Quantity;
import app.sizing.units.UnitSystem;
import hydraulics.units.FlowRegime;
import hydraulics.units.Measurement;

/**
 * Performs fluid dynamics calculations for single flow pipe.
 */
public class PipeFlowCalculator {

    // =================================================================================================================
    // ATTRIBUTES
    // =================================================================================================================
    public FlowRegime regime;
    /**
     * Stays null until a viscosity has been set and recalculate has run.
     */
    public Double reynoldsNumber;

    // Variables
    public Measurement dynamicViscosity;
    public Measurement kinematicViscosity;
    public Measurement density;
    public Measurement flow;
    public Measurement diameter;
    public Measurement velocity;

    // Relative roughness
    public Double relativeRoughness;

    // True if past laminar
    public boolean pastLaminar;

    // Friction factor
    public Double frictionFactor;

    // =================================================================================================================
    // CONSTRUCTORS
    // =================================================================================================================
    public PipeFlowCalculator(double density, double flow, double diameter, double velocity) {
        // Both viscosities start empty, so no Reynolds number exists until one of them is set.
        dynamicViscosity = new Measurement(Quantity.DYNAMIC_VISCOSITY);
        kinematicViscosity = new Measurement(Quantity.KINEMATIC_VISCOSITY);
        this.density = new Measurement(Quantity.DENSITY);
        this.density.setValue(density, UnitSystem.METRIC);
        this.flow = new Measurement(Quantity.FLOW);
        this.flow.setValue(flow, UnitSystem.METRIC);
        this.diameter = new Measurement(Quantity.DIAMETER);
        // Metric diameter is in millimetres, since Measurement converts it to inches.
        this.diameter.setValue(diameter, UnitSystem.METRIC);
        this.velocity = new Measurement(Quantity.VELOCITY);
        this.velocity.setValue(velocity, UnitSystem.METRIC);
    }

    // =================================================================================================================
    // SETTERS
    // =================================================================================================================

    /**
     * Set relative roughness (unitless)
     *
     * @param relativeRoughness metric
     * @return true if value set successfully
     */
    public boolean setRelativeRoughness(Double relativeRoughness) {
        // Rejected roughness clears both it and the friction factor without recalculating, so the
        // regime and Reynolds number keep their old values.
        if (!NumberUtils.isValid(relativeRoughness)) {
            this.relativeRoughness = null;
            this.frictionFactor = null;
            return false;
        } else {
            this.relativeRoughness = relativeRoughness;
            recalculate();
            return true;
        }
    }

    // =================================================================================================================
    // UTILS
    // =================================================================================================================
    public final void recalculate() {

        // Calculate Re if we have viscosity
        if (dynamicViscosity.isComplete() || kinematicViscosity.isComplete()) {
            // Dynamic viscosity wins when both are set. If neither is set, reynoldsNumber keeps
            // its previous value. Example: density 1000, velocity 2 m/s, diameter 100 mm and
            // viscosity 0.001 give 100 * 2 * 1 / 0.001 = 200000; the 0.001 factor turns the
            // millimetre diameter into metres.
            if (dynamicViscosity.isComplete()) {
                double densityKGPerCM3 = density.metricValue * 0.001;
                double massFlux = velocity.metricValue * densityKGPerCM3;
                reynoldsNumber = diameter.metricValue * massFlux / dynamicViscosity.metricValue;
            } else {
                // Again 0.001 turns the millimetre diameter into metres: 100 mm at 2 m/s with 1e-6
                // m2/s gives 200000.
                double velocityM2PerS = velocity.metricValue * 0.001;
                reynoldsNumber = diameter.metricValue * velocityM2PerS / kinematicViscosity.metricValue;
            }
        }

        // Update regime
        pastLaminar = false;

        // Re below 2300 is laminar, above 4000 turbulent, and 2300 to 4000 inclusive is
        // transitional; pastLaminar is true for both of the latter two.
        if (reynoldsNumber == null) {
            regime = null;
        } else if (reynoldsNumber < 2300) {
            regime = FlowRegime.LAMINAR;
        } else {
            pastLaminar = true;
            regime = reynoldsNumber > 4000 ? FlowRegime.TURBULENT : FlowRegime.TRANSITIONAL;
        }

        // Update friction factor based on flow regime
        if (regime != null && reynoldsNumber != null) {
            // Cleared first, so the early return for missing roughness leaves null rather than a
            // stale factor.
            frictionFactor = null;

            switch (regime) {

                case LAMINAR:
                    // Example: Re 1600 gives 0.04.
                    frictionFactor = 64 / reynoldsNumber;

                    break;
                case TRANSITIONAL:
                case TURBULENT:
                    // Returns with frictionFactor null, while the regime and Reynolds number stay
                    // set.
                    if (relativeRoughness == null) {
                        return;
                    }

                    // Calculate friction factor
                    double eOverD37Pow = pow(relativeRoughness / 3.7, 1.11);
                    // Together with the roughness term this is Haaland's explicit form, 1/sqrt(f)
                    // = -1.8 log10((e/D/3.7)^1.11 + 6.9/Re). Example: Re 200000 and zero roughness
                    // give log10(3.45e-5) = -4.462, times -1.8 is 8.032, so f is about 0.0155.
                    double logInner = 6.9 / reynoldsNumber + eOverD37Pow;
                    double logMultiplier = -1.8;
                    double log = logMultiplier * log10(logInner);
                    frictionFactor = pow(1 / log, 2);
                    break;
            }
        }
    }

    // =================================================================================================================
    // GETTERS
    // =================================================================================================================

    /**
     * @return current flow regime
     */
    public FlowRegime getRegime() {
        return regime;
    }

    /**
     * @return current Reynolds number
     */
    public Double getReynoldsNumber() {
        return reynoldsNumber;
    }

    // =================================================================================================================
    // RESET
    // =================================================================================================================
    public final void reset() {
        // Clears only derived results; the measurements and roughness remain, so a later
        // recalculate rebuilds them.
        regime = null;
        reynoldsNumber = null;
        pastLaminar = false;
        frictionFactor = null;
    }
}
