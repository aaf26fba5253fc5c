/*
 * Abstract Binder base implementing ServiceInterface, with a static flag set false.
 */
package unnamed;

import android.os.Binder;

public abstract class AbstractBinderStub extends Binder implements ServiceInterface {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }
}
