/*
 * Pairs each metric-to-imperial conversion with its multiplying factor; for example, 2 m times
 * 3.28084 gives about 6.56 ft.
 */
package app.sizing.units;

public enum UnitConversion {
    KGPERM3_TO_LBPERFT3(0.062427960576145),
    LPERS_TO_GPM(15.850323),
    METER_TO_FEET(3.28084),
    BAR_TO_PSI(14.503773773),
    MM_TO_INCH( 0.03937007874),
    NSPERM2_TO_LBFSPERFT2( 0.020885434),
    M2PERS_TO_FT2PERS( 10.7639104);

    public final Double factor;

    private UnitConversion(Double factor) {
        this.factor = factor;
    }
}
