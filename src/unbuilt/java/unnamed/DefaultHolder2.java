/*
 * Holds one shared Defaults5 instance, created once when the class initialises.
 */
package unnamed;

public abstract class DefaultHolder2 {
    public static final Defaults5 DEFAULT = new Defaults5();
}
