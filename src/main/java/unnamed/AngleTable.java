/*
 * Holds one shared, static float table of 91 entries, indexed 0 to 90.
 */
package unnamed;

public abstract class AngleTable {
    public static final float[] ANGLE_TABLE = new float[91];
}
