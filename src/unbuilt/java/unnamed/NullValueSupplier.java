/*
 * Returns LottieAnimationBinder.unitRange on every call, without creating anything.
 */
package unnamed;

public final class NullValueSupplier implements LazyValueSource {
    @Override
    public final Object getValue() {
        return LottieAnimationBinder.unitRange;
    }
}
