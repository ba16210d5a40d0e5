/*
 * Says whether a value handed to a measurement is metric or imperial.
 */
package app.sizing.units;

public enum UnitSystem {
    METRIC,
    IMPERIAL
}
