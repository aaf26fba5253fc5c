/*
 * Creates a native brush from a packed color, a builder and a size. The color is first brought
 * into one of two accepted color spaces, qi5.e or qi5.g. Its components and a space id of 0 or 1
 * are then passed to BrushNative.create together with the builder's native pointer.
 */
package unnamed;

import androidx.ink.brush.BrushNative;

public final class NativeBrushFactory implements BrushInput
{
    public long colorLong;
    public jo3 brushBuilder;
    public float brushSize;
    
    @Override
    public final Object createBrush() {
        final long colorLong = this.colorLong;
        final jo3 brushBuilder = this.brushBuilder;
        final float brushSize = this.brushSize;
        final ColorSpace2 colorSpace = ColorConstants.getColorSpace(colorLong);
        final ColorSpaceRef baseSpace = qi5.e;
        long convert = colorLong;
        // A color already in either accepted space is used as is, and any other space is converted
        // to qi5.g.
        if (!colorSpace.equals(baseSpace)) {
            final ColorSpaceRef targetSpace = qi5.g;
            if (!colorSpace.equals(targetSpace)) {
                convert = ColorConstants.convert(colorLong, targetSpace);
            }
        }
        final BrushNative brushNative = BrushNative.a;
        final long nativePointer = brushBuilder.a();
        final float red = ColorConstants.getRed(convert);
        final float green = ColorConstants.getGreen(convert);
        final float blue = ColorConstants.getBlue(convert);
        final float alpha = ColorConstants.getAlpha(convert);
        final ColorSpace2 colorSpace2 = ColorConstants.getColorSpace(convert);
        int colorSpaceId;
        // The space id is 0 for qi5.e and 1 for qi5.g; any other space goes to
        // Failures.throwIllegalArgument.
        if (colorSpace2.equals(baseSpace)) {
            colorSpaceId = 0;
        }
        else {
            if (!colorSpace2.equals(qi5.g)) {
                Failures.throwIllegalArgument("Unsupported Compose color space");
                return null;
            }
            colorSpaceId = 1;
        }
        return brushNative.create(nativePointer, red, green, blue, alpha, colorSpaceId, brushSize, 0.15f);
    }
}
