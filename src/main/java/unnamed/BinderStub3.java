/*
 * Abstract Binder subclass that also implements RemoteInterface and adds only one constant flag
 * set to false.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub3 extends Binder implements RemoteInterface {
    
    static final boolean assertionsOff = false;
}
