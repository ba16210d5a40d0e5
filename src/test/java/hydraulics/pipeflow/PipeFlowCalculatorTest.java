/*
 * Unit tests of PipeFlowCalculator. They cover the Reynolds-number bounds between the laminar,
 * transitional and turbulent regimes, and which viscosity is used when both are given. They also
 * cover the Haaland friction factor and how an invalid roughness is rejected. atReynolds builds a
 * calculator whose Reynolds number equals its third argument.
 */
package hydraulics.pipeflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.sizing.units.UnitSystem;
import hydraulics.units.FlowRegime;

import org.junit.Test;

public class PipeFlowCalculatorTest {

    // Density 1000, velocity 1 and dynamic viscosity 1: Re = D * 1 * (1000 * 0.001) / 1 = D.
    private static PipeFlowCalculator atReynolds(double re) {
        PipeFlowCalculator calc = new PipeFlowCalculator(1000, 1, re, 1);
        // Setting the value alone computes nothing; recalculate must run before any result is
        // read.
        calc.dynamicViscosity.setValue(1, UnitSystem.METRIC);
        calc.recalculate();
        return calc;
    }

    @Test
    public void regimeBoundsAre2300And4000() {
        assertEquals(FlowRegime.LAMINAR, atReynolds(2299.9).getRegime());
        // pastLaminar turns true at exactly 2300, the same point where the regime changes.
        assertFalse(atReynolds(2299.9).pastLaminar);
        PipeFlowCalculator at2300 = atReynolds(2300);
        assertEquals(FlowRegime.TRANSITIONAL, at2300.getRegime());
        assertTrue(at2300.pastLaminar);
        // No friction factor is given in the transitional range.
        assertNull(at2300.frictionFactor);
        assertEquals(FlowRegime.TRANSITIONAL, atReynolds(4000).getRegime());
        // 4000 itself is still transitional; only values above it are turbulent.
        assertEquals(FlowRegime.TURBULENT, atReynolds(4000.1).getRegime());
    }

    @Test
    public void dynamicViscosityWinsWhenBothAreSet() {
        PipeFlowCalculator calc = atReynolds(1000);
        // Kinematic alone would give Re = 1000 * 1 * 0.001 / 0.01 = 100.
        calc.kinematicViscosity.setValue(0.01, UnitSystem.METRIC);
        calc.recalculate();
        // Re stays 1000 rather than 100, so the dynamic viscosity is the one used.
        assertEquals(1000, calc.getReynoldsNumber(), 1e-9);
        // Laminar: f = 64 / 1000.
        assertEquals(0.064, calc.frictionFactor, 1e-12);
    }

    @Test
    public void haalandFactorAndInvalidRoughness() {
        PipeFlowCalculator calc = atReynolds(100000);
        // A positive roughness is accepted and returns true, and the friction factor is recomputed
        // from it at once.
        assertTrue(calc.setRelativeRoughness(0.001));
        // By hand: (0.001 / 3.7)^1.11 = 1.0947e-4; 6.9 / 1e5 = 6.9e-5; sum 1.7847e-4;
        // log10 = -3.7484; * -1.8 = 6.7471; f = 1 / 6.7471^2 = 0.02197.
        assertEquals(0.02197, calc.frictionFactor, 1e-5);

        // A zero roughness is refused with false and clears the friction factor to null.
        assertFalse(calc.setRelativeRoughness(0.0));
        assertNull(calc.frictionFactor);
    }
}
