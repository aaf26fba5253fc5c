/*
 * Keeps one supplier per LoadUrlParams, stored in its s field and reused on later calls. The long
 * value comes from a native call that receives the two stored Long values.
 */
package unnamed;

import J.N;

import java.util.function.LongSupplier;

import org.chromium.content_public.browser.LoadUrlParams;

public final class UrlLoadLongSupplier implements LongSupplier {
    public Long firstValue;
    public Long secondValue;

    public static UrlLoadLongSupplier getOrCreate(LoadUrlParams loadUrlParams) {
        LongSupplier orDefault = loadUrlParams.s;
        UrlLoadLongSupplier supplier;
        if (orDefault != null) {
            // Whatever is already in s is cast to this class, so any other LongSupplier type there
            // throws.
            supplier = (UrlLoadLongSupplier) orDefault;
        } else {
            supplier = new UrlLoadLongSupplier();
            loadUrlParams.s = supplier;
        }
        return supplier;
    }

    @Override // java.util.function.LongSupplier
    public final long getAsLong() {
        // Both values go to the native call as they are, and either one may still be null.
        return N.JOO(14, this.firstValue, this.secondValue);
    }
}
