/*
 * Holds a static assertionsOff flag, set to false when the class initializes.
 */
package unnamed;

public final class AssertionFlags4 {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
        boolean z = DebugFlags2.assertionsOff;
    }
}
