/*
 * Wraps a native texture-layer handle. The constructor pairs the pointer holder with a reference
 * to the native free method, then reads the blend mode from native code once and caches it.
 * getNativePointer reads the pointer back through that holder.
 */
package unnamed;

import androidx.ink.brush.TextureLayerNative;

public abstract class NativeTextureLayer {
    public static final boolean initialized = true;

    public static final BrushTipType[] descriptors = new BrushTipType[]{new SyntheticJavaProperty(NativeTextureLayer.class, "getNativePointer$ink_brush()J")};
    public static final TextureLayerCompanion pointerMethods = new TextureLayerCompanion();

    public final BrushFamily2 cleaner;
    public final BlendMode2 blendMode;

    public NativeTextureLayer(Supplier2 pointerBox) {
        final TextureLayerNative nativeObj = TextureLayerNative.a;
        this.cleaner = new BrushFamily2(pointerBox, new NativeMethodReference(1, nativeObj, TextureLayerNative.class, "free", "free(J)V", 0, (byte) 1));

        // getNativePointer can already be called here because cleaner is assigned on the line
        // before.
        int modeValue = nativeObj.getBlendModeInt(getNativePointer());
        Object modeObj = BlendMode2.registry.lookup(modeValue);

        // An integer with no registered BlendMode2 stops construction; throw null runs only if the
        // helper returns.
        if (modeObj == null) {
            ExceptionThrowers.throwIllegalStateWithIndex(modeValue, "Invalid BlendMode value: ");
            throw null;
        }

        this.blendMode = (BlendMode2) modeObj;
    }

    public final long getNativePointer() {
        BrushTipType prop = descriptors[0];

        return cleaner.nativePointer;
    }
}
