package hydraulics.units;

/**
 * Enum of valid flow regimes in a pipe.
 */
public enum FlowRegime {

    /**
     * Order follows rising Reynolds number, and label is the display text for each regime.
     */
    LAMINAR("Laminar"),
    TRANSITIONAL("Transitional"),
    TURBULENT("Turbulent");

    public final String label;

    FlowRegime(String label) {
        this.label = label;
    }
}
