/*
 * Configures an ImageDecoder once the image header is known, using request options captured in the
 * constructor. It picks a hardware or software allocator through HardwareBitmapPolicy and lowers
 * memory use when RGB_565 is preferred. It scales the image by the resizer's factor toward the
 * requested size and picks Display P3 or sRGB as the target color space. MUTABLE and
 * ALLOW_HARDWARE options that are absent count as false.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final HardwareBitmapPolicy allocationPolicy = HardwareBitmapPolicy.getInstance();
    public final int requestedWidth;
    public final int requestedHeight;
    public final BitmapConfigPreference preferredConfig;
    public final ImageResizer resizer;
    public final boolean isMutable;
    public final ColorSpaceName colorSpace;
    public final boolean allowsHardware;
    public final boolean clampToOne;

    public ImageDecodeListener(int width, int height, RequestOptions options, boolean clampToOne) {
        this.requestedWidth = width;
        this.requestedHeight = height;
        this.clampToOne = clampToOne;
        preferredConfig = (BitmapConfigPreference) options.getValue(ImageDecodeOptions.PREFERRED_CONFIG);
        resizer = (ImageResizer) options.getValue(ImageResizer.OPTION);
        Option mutableOption = ImageDecodeOptions.MUTABLE;
        isMutable = options.getValue(mutableOption) != null && (Boolean) options.getValue(mutableOption);
        colorSpace = (ColorSpaceName) options.getValue(ImageDecodeOptions.COLOR_SPACE);
        Boolean allowHw = (Boolean) options.getValue(ImageDecodeOptions.ALLOW_HARDWARE);
        allowsHardware = allowHw != null && allowHw;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Determine whether to allocate a software or hardware bitmap.
        boolean mutable = isMutable;
        boolean hw = allowsHardware;
        int w = requestedWidth;
        int h = requestedHeight;
        // The hardware check receives the requested width and height as given, before the
        // Integer.MIN_VALUE substitution below.
        if (allocationPolicy.isHardwareAllowed(w, h, mutable, hw)) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }

        // Prefer smaller allocations when RGB_565 is requested.
        if (preferredConfig == BitmapConfigPreference.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }

        decoder.setOnPartialImageListener(new PartialImageListener());

        Size imageSize = info.getSize();
        // Integer.MIN_VALUE keeps the original width or height.
        if (w == Integer.MIN_VALUE) {
            w = imageSize.getWidth();
        }
        if (h == Integer.MIN_VALUE) {
            h = imageSize.getHeight();
        }

        // Apply the resize options to the desired width and height.
        ImageResizer resizer = this.resizer;
        // The factor comes from the real image size and the resolved request; for example, a
        // 4000x3000 image requested at width 1000 with height Integer.MIN_VALUE is passed to
        // getScale as 1000x3000.
        float scale = resizer.getScale(imageSize.getWidth(), imageSize.getHeight(), w, h);

        // Both sides use the same factor, so the aspect ratio holds up to rounding: a factor of
        // 0.25 on 4000x3000 gives 1000x750.
        int targetW = Math.round(imageSize.getWidth() * scale);
        int targetH = Math.round(imageSize.getHeight() * scale);

        // Keep the target size at least 1x1.
        if (clampToOne) {
            // Math.round can yield 0 for small images: a 1x3 image scaled by 0.3 rounds to 0x1 and
            // becomes 1x1 here.
            targetW = Math.max(1, targetW);
            targetH = Math.max(1, targetH);
        }
        decoder.setTargetSize(targetW, targetH);

        // Apply the target color space.
        ColorSpaceName colorSpace = this.colorSpace;
        // A null color space option leaves the decoder's target color space unset.
        if (colorSpace != null) {
            // Display P3 is used only when requested and the image is wide gamut.
            boolean p3 = colorSpace == ColorSpaceName.DISPLAY_P3;
            // An image that reports no color space counts as not wide gamut, so sRGB is chosen.
            boolean imageP3 = info.getColorSpace() != null && info.getColorSpace().isWideGamut();

            ColorSpace.Named name = p3 && imageP3
                ? ColorSpace.Named.DISPLAY_P3
                : ColorSpace.Named.SRGB;
            decoder.setTargetColorSpace(ColorSpace.get(name));
        }
    }
}
