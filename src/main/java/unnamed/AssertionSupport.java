/*
 * Holds one static flag, assertionsOff, set once at class load and always false.
 */
package unnamed;

public abstract class AssertionSupport {
    static final boolean assertionsOff;

    static {
        boolean off = false;
        for (int i = 0; i < 4; i++) {
        }
        assertionsOff = off;
    }
}
