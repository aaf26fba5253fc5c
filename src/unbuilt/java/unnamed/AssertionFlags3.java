/*
 * Holds a static flag that is fixed to false; the initializer also reads
 * AssertionSettings2.assertionsOff, which makes that class initialize first.
 */
package unnamed;

public abstract class AssertionFlags3 {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
        boolean ignored = AssertionSettings2.assertionsOff;
    }
}
