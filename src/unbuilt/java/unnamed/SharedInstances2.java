/*
 * Holds one SharedComponent, created when the class first initializes.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final SharedComponent instance = new SharedComponent();
}
