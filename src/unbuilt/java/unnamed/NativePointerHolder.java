/*
 * Reads the native pointer held by the wrapped BrushFamily2; wrapper must be set before getPointer
 * is called.
 */
package unnamed;

public final class NativePointerHolder {
    public BrushFamily2 wrapper;
    /**
     * One SyntheticJavaProperty, keyed by the getter's name and signature.
     */
    public static final BrushTipType[] nativeProperties = {new SyntheticJavaProperty(NativePointerHolder.class, "getNativePointer()J")};
    public static final NativePointerHolderCompanion holder = new NativePointerHolderCompanion();

    public final long getPointer() {
        BrushFamily2 wrapper = this.wrapper;
        BrushTipType property = nativeProperties[0];
        return wrapper.nativePointer;
    }
}
