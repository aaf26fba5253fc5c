/*
 * Holds a constant false flag, and loading the class also constructs one AssertionHelper with
 * argument 0.
 */
package unnamed;

public abstract class AssertionFlags2 {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
        new AssertionHelper(0);
    }
}
