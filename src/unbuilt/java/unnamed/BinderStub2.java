/*
 * Abstract Binder base that also implements IBinderStub and adds only a constant flag.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub2 extends Binder implements IBinderStub {
  static final boolean assertionsOff = false;
}
