/*
 * Abstract Binder base for ConnectionInterface implementations; its assertion flag is fixed to
 * false.
 */
package unnamed;

import android.os.Binder;

abstract public class BinderStub extends Binder implements ConnectionInterface {

    static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
    }

}
