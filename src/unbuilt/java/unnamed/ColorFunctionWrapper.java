/*
 * Ties a color function to a native object whose lifetime sits in a NativePointerHolder built from
 * the supplied factory, and reads that object's pointer whenever a color is adjusted.
 */
package unnamed;

import androidx.ink.brush.ColorFunctionNative;

/**
 * Base class for color functions backed by a native object. {@link #applyOpacity} scales a
 * color's alpha by the native function's opacity multiplier.
 */
public abstract class ColorFunctionWrapper {
  /**
   * Delegated-property metadata naming the native pointer getter of this class.
   */
  public static final DelegatedProperty[] $$delegatedProperties = {
    new DelegatedPropertyImpl(ColorFunctionWrapper.class, "getNativePointer$ink_brush()J")
  };
  public static final ColorFunctionWrapperCompanion Companion = new ColorFunctionWrapperCompanion();
  public final NativePointerHolder nativeFunction;

  public ColorFunctionWrapper(NativePointerFactory nativeFactory) {
    // The holder is handed a reference to ColorFunctionNative.free, so releasing the native object
    // goes through the holder rather than through this class.
    nativeFunction = new NativePointerHolder(nativeFactory,
        new NativeFreeReference(1, ColorFunctionNative.INSTANCE, ColorFunctionNative.class,
            "free", "free(J)V", 0, (byte) 0));
  }

  /**
   * Red, green, blue and color space pass through unchanged and only alpha is multiplied; for
   * example, alpha 0.8 with a multiplier of 0.5 gives 0.4.
   */
  public long applyOpacity(long color) {
    return ColorFactory.create(
        ColorConstants.getRed(color),
        ColorConstants.getGreen(color),
        ColorConstants.getBlue(color),
        ColorConstants.getAlpha(color)
            * ColorFunctionNative.INSTANCE.getOpacityMultiplier(this.nativeFunction.nativePointer),
        ColorConstants.getColorSpace(color));
  }
}
