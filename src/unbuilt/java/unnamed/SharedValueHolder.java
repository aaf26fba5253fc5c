/*
 * Mutable holder for one ContentView reference, public and initially null.
 */
package unnamed;

public final class SharedValueHolder {
    public ContentView wrappedValue;
}
