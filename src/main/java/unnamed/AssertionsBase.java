/*
 * Abstract base that hands null to its parent constructor and fixes a static flag at false.
 */
package unnamed;

public abstract class AssertionsBase extends BaseContainer implements AccountService {
    static final boolean assertionsOff;

    protected AssertionsBase() {
        super(null);
    }

    static {
        assertionsOff = false;
    }
}
