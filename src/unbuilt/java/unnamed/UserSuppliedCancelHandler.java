/*
 * Error listener that forwards each throwable to a user-supplied function; toString names the
 * function's class and this handler's identity hash in hex.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UserSuppliedCancelHandler implements ErrorListener {
    public Function1 onCancel;

    @Override
    public final void onError(Throwable th) {
        this.onCancel.invoke(th);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("CancelHandler.UserSupplied[");
        // For an anonymous function class the simple name is an empty string, so only the identity
        // part appears.
        m.append(this.onCancel.getClass().getSimpleName());
        m.append("@");
        m.append(ObjectStrings.identityHexString(this));
        m.append("]");
        return m.toString();
    }
}
