/*
 * An abstract base over WrappingBase whose only member is a static flag fixed to false.
 */
package unnamed;

public abstract class AssertionsDisabledBase extends WrappingBase {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }
}
