/*
 * Function that reads a Bundle through ListUtils.readFromBundle against the owner's target; owner
 * must be set before apply, and the argument must be a Bundle or the cast throws.
 */
package unnamed;

import android.os.Bundle;

import java.util.function.Function;

public final class BundleMapper implements Function {
    public final byte mode;
    public BundleOwner owner;

    public BundleMapper(byte b) {
        this.mode = b;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        byte b = this.mode;
        BundleOwner bundleOwner = this.owner;
        if (b != 0) {
            return ListUtils.readFromBundle(bundleOwner.target, (Bundle) obj);
        }
        return ListUtils.readFromBundle(bundleOwner.target, (Bundle) obj);
    }
}
