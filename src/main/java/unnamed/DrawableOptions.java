/*
 * Value object for drawable loading options with two variable fields. equals and hashCode look
 * only at defaultScaleType and enableGlideRequestManagerCaching, and toString prints those two
 * among further option names that it always shows as false.
 */
package unnamed;

public final class DrawableOptions {
    public int defaultScaleType;
    public boolean enableGlideRequestManagerCaching;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DrawableOptions)) {
            return false;
        }
        DrawableOptions drawableOptions = (DrawableOptions) obj;
        if (this.defaultScaleType == drawableOptions.defaultScaleType && this.enableGlideRequestManagerCaching == drawableOptions.enableGlideRequestManagerCaching) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in a term and multiplies by 1000003. 1231 and 1237 are Boolean.hashCode
        // for true and false, so the fixed 1237 terms hash as false booleans and only
        // defaultScaleType and the caching flag change the result, matching what equals compares.
        return ((((((0x9c611d71 ^ this.defaultScaleType) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ 1237) * 1000003 ^ 1237)
                * 1000003 ^ (this.enableGlideRequestManagerCaching ? 1231 : 1237)) * 1000003 ^ 1237;
    }

    @Override
    public final String toString() {
        // Every option except defaultScaleType and enableGlideRequestManagerCaching is written as
        // a literal false, whatever the object holds.
        return "ElementsDrawableOptions{enableDetailedBorderImageProcessorException=false, enableHwBitmapCopyFallback=false, enableDrawableUpdateBitmapHandling=false, useGlideDefaultDownsampleStrategy=false, mapContentModeAspectFitToScaleTypeFitCenter=false, enableDefaultScaleTypeSetting=false, defaultScaleType=" + this.defaultScaleType + ", enableBorderImageProcessorImageTintForVectorDrawable=false, enableBorderImageProcessorDrawableRewrite=false, enableEmptySourceForDefaultAndErrorImage=false, enableSkipMemoryCacheForVideoLockupThumbnails=false, enableGlideRequestManagerCaching=" + this.enableGlideRequestManagerCaching + ", enableGlideScaleAspectFillCenterOutsideFix=false}";
    }
}
