/*
 * Holds a constant false flag and calls getClass on AssertionHelper.instance during static
 * initialization.
 */
package unnamed;

public abstract class AssertionSupport3 {
    static final boolean assertionsOff;
    static {
        assertionsOff = false;
        AssertionHelper.instance.getClass();
    }
}
