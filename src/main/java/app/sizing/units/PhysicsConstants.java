/*
 * Holds a shared constant: gravitational acceleration in metres per second squared.
 */
package app.sizing.units;

public class PhysicsConstants {
    public final static Double GRAVITY = 9.81; // m/s2
}
