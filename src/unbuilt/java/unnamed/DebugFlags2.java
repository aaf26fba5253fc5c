/*
 * Class initialization fixes the flag to false and reads AssertionFlags, which initializes that
 * class first.
 */
package unnamed;

public abstract class DebugFlags2 {
    static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
        boolean outerAssertionsOff = AssertionFlags.$assertionsOff;
    }
}
