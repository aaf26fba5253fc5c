/*
 * Holds one shared mutable static string, given its starting value in the static initializer when
 * the class loads.
 */
package unnamed;

public abstract class StringHolder3 {

    public static String value;

    static {
        value = "";
    }
}
