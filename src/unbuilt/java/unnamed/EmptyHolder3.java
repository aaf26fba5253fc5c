/*
 * Holds one shared DefaultEntry instance, created when the class loads.
 */
package unnamed;

public abstract class EmptyHolder3 {

    public static final DefaultEntry INSTANCE = new DefaultEntry();
}
