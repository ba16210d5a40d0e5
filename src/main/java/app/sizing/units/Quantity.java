/*
 * Lists the kinds of physical quantity a measurement can carry.
 */
package app.sizing.units;

public enum Quantity {
    LENGTH,
    DIAMETER,
    VELOCITY,
    PRESSURE,
    DENSITY,
    FLOW,
    DYNAMIC_VISCOSITY,
    KINEMATIC_VISCOSITY
}
