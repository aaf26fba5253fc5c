/*
 * Binder base for RemoteInterface2 whose static flag is always false.
 */
package unnamed;

import android.os.Binder;

public abstract class AbstractBinderStub2 extends Binder implements RemoteInterface2 {

    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }

}
