/*
 * Builds hwq wrappers. wrapValue stores a plain value in an rwq, while wrapSafely puts a delegate
 * in a pwq when it is Serializable and in a qwq otherwise, each with a fresh ktv.
 */
package unnamed;

import java.io.Serializable;

public abstract class HelperWrappers {
    public static rwq wrapValue(Object value) {
        rwq supplier = new rwq();
        supplier.U = value;
        return supplier;
    }

    public static hwq wrapSafely(hwq delegate) {
        // A delegate that is already a pwq or qwq comes back unchanged, so wrapping twice adds no
        // layer.
        if ((delegate instanceof qwq) || (delegate instanceof pwq)) {
            return delegate;
        }
        if (delegate instanceof Serializable) {
            pwq serializableSupplier = new pwq();
            serializableSupplier.U = new ktv();
            serializableSupplier.V = delegate;
            return serializableSupplier;
        }
        qwq memoizingSupplier = new qwq();
        memoizingSupplier.U = new ktv();
        memoizingSupplier.V = delegate;
        return memoizingSupplier;
    }
}
