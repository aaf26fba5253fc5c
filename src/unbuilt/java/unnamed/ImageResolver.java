/*
 * Chooses an image source for a view and builds a configured image request from it.
 * buildImageResult tries each source in turn: custom sources, an empty list with extensions, the
 * URL frame nearest the target size, a bundled resource that may be tinted, raw bytes from a
 * frame, and a plain placeholder when fallback images exist. Later steps run only while no
 * ImageResult has been built. It then applies sizing and takes placeholder and error drawables
 * from contextImages and fallbackImages. Helpers resolve the tint color from the list or its
 * ConfigFlags extension, map scale modes to ImageView.ScaleType, and detect an Activity that has
 * been destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.libraries.elements.interfaces.ElementsException;

import java.nio.ByteBuffer;

public abstract class ImageResolver {

    /**
     * Returns null without doing any work when the context belongs to a destroyed Activity.
     * Otherwise it returns the first ImageResult produced by the steps below, or null if no step
     * yields one.
     */
    public static ImageResult buildImageResult(
            ImageRequestManager imageRequestManager,
            Context context,
            ImageList sourceImages,
            ImageList contextImages,
            ImageList fallbackImages,
            ExtrasHolder extrasHolder,
            int targetWidth,
            int targetHeight,
            boolean fillParent,
            boolean tintEnabled,
            boolean sizeByContent) {

        ImageResult imageResult = null;
        if (!isActivityDestroyed(context)) {
            if (tintEnabled) {
                resolveTintColor(sourceImages);
            }
            int imageCount = sourceImages.size();
            // An image with a custom source ends resolution here and no later step runs. If its
            // first extension number has no registered converter, the method throws
            // ElementsException. If a converter exists, it reaches Errors.fail() and returns null.
            // If there are no extension numbers, it reports an error and returns null.
            for (int i = 0; i < imageCount; ++i) {
                CustomImageSource customSource = sourceImages.get(i).getCustomSource();
                if (customSource == null) {
                    continue;
                }
                int[] extensionNumbers = MessageFields.getFieldNumbers(customSource);
                if (extensionNumbers.length != 0) {
                    int extensionNumber = extensionNumbers[0];
                    if (extrasHolder.converters.get(extensionNumber) == null) {
                        throw new ElementsException(
                                "Failed to find a corresponding image source extension converter for the a provided image source with"
                                        + " extension identifier "
                                        + extensionNumber
                                        + ". Make sure your runtime has a registered image source converter for extension identifier "
                                        + extensionNumber);
                    }
                    Errors.fail();
                    return null;
                }
                ErrorReporter.report(
                        "Failed to extract a custom image source extension from image. Make sure custom image source array is not"
                                + " empty in eml.");
                return null;
            }
            // An empty list that still carries extensions is loaded as a 1x1 ALPHA_8 bitmap, so a
            // request exists even though there are no frames.
            if (sourceImages.size() == 0 && sourceImages.hasExtensions()) {
                Bitmap cameraImageBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                ImageRequestBuilder imageRequestBuilder = imageRequestManager.load(
                        new BitmapDrawable(context.getResources(), cameraImageBitmap));
                imageResult = new ImageResult(imageRequestBuilder, null);
            }
            if (imageResult == null) {
                // Negative targets are clamped to zero, so the distance below treats them as a
                // 0-by-0 target.
                targetWidth = Math.max(targetWidth, 0);
                targetHeight = Math.max(targetHeight, 0);
                int dHeight;
                int dWidth;
                int bestDistSq = 0;
                MediaFrame bestFrame = null;
                for (int i = 0; i < sourceImages.size(); ++i) {
                    MediaFrame frame = sourceImages.get(i);
                    if (frame == null) {
                        continue;
                    }
                    dWidth = targetWidth - frame.getWidth();
                    dHeight = targetHeight - frame.getHeight();
                    // The squared distance ranks frames without taking a square root. For a
                    // 100x100 target, a 80x90 frame scores 400+100=500 and a 120x100 frame scores
                    // 400+0=400, so 120x100 wins. Because the comparison is strict, the earlier
                    // frame wins ties, and null frames are skipped.
                    int distSq = (dWidth * dWidth) + (dHeight * dHeight);
                    if (bestFrame == null || distSq < bestDistSq) {
                        bestFrame = frame;
                        bestDistSq = distSq;
                    }
                }
                // Only the nearest frame is tried. If it has no URL this step yields nothing, even
                // when another frame has one.
                if (bestFrame != null && !TextUtils.isEmpty(bestFrame.getUrl())) {
                    Uri imageUri = Uri.parse(bestFrame.getUrl());
                    // An insecure scheme is swapped for https, and the rest of the URI is kept as
                    // it was.
                    if (UriSchemes.isInsecureScheme(imageUri.getScheme())) {
                        imageUri = imageUri.buildUpon().scheme("https").build();
                    }
                    ImageRequestBuilder imageRequestBuilder = imageRequestManager.asUri().load(imageUri);
                    imageResult = new ImageResult(imageRequestBuilder, bestFrame);
                }
            }
            if (imageResult == null) {
                // Only the first eml frame is checked for a bundled resource. An id of 0 means
                // there is none, and resolution moves on to the byte-buffer step.
                MediaFrame frame = ImageFrameResources.getFirstEmlFrame(sourceImages);
                int resId = frame != null ? ImageFrameResources.getResId(context, frame) : 0;
                if (resId != 0) {
                    // Tinting is tried only when it is enabled and a nonzero color resolves, since
                    // 0 means no tint.
                    if (tintEnabled) {
                        int tintColor = resolveTintColor(sourceImages);
                        if (tintColor != 0) {
                            MediaFrame altFrame = ImageFrameResources.getFirstEmlFrame(sourceImages);
                            int altResId = altFrame != null ? ImageFrameResources.getResId(context, altFrame) : 0;
                            Drawable altDrawable;
                            try {
                                altDrawable = context.getResources().getDrawable(altResId, null);
                            } catch (Resources.NotFoundException e) {
                                altDrawable = null;
                            }
                            // Only non-bitmap (vector) resources are tinted directly.
                            if (altDrawable != null
                                    && !(altDrawable instanceof BitmapDrawable)
                                    && !(altDrawable instanceof NinePatchDrawable)) {
                                // A missing resource here leaves imageResult null, so the untinted
                                // load below still runs.
                                try {
                                    // mutate() gives this drawable its own state, so setTint does
                                    // not change other drawables loaded from the same resource.
                                    // The tinted drawable is loaded through GlideComponents'
                                    // manager for the context, not through imageRequestManager.
                                    Drawable tintedDrawable = context.getDrawable(resId);
                                    if (tintedDrawable != null) {
                                        tintedDrawable.mutate().setTint(tintColor);
                                        ImageRequestBuilder imageRequestBuilder =
                                                GlideComponents.requestManager(context).load(tintedDrawable);
                                        imageResult = new ImageResult(imageRequestBuilder, frame);
                                    }
                                } catch (Resources.NotFoundException e) {
                                }
                            }
                        }
                    }
                    // Raster resources, a failed tint or disabled tinting all fall back to loading
                    // the resource id without a tint.
                    if (imageResult == null) {
                        ImageRequestBuilder imageRequestBuilder =
                                imageRequestManager.loadResource(resId);
                        imageResult = new ImageResult(imageRequestBuilder, frame);
                    }
                }
            }
            if (imageResult == null) {
                MediaFrame sourceImage = null;
                // Takes the first frame whose isFailed() is true; its buffer is then read as
                // encoded image bytes.
                for (int i = 0; i < sourceImages.size(); ++i) {
                    MediaFrame frame = sourceImages.get(i);
                    if (frame.isFailed()) {
                        sourceImage = frame;
                        break;
                    }
                }
                if (sourceImage != null) {
                    OptionalValue sourceBitmapOptional = AbsentValue.INSTANCE;
                    if (sourceImage.isFailed()) {
                        ByteBuffer buffer = sourceImage.getBuffer();
                        // The array is sized to remaining(), so get copies everything from the
                        // buffer's position up to its limit and moves the position to the limit.
                        byte[] sourceBitmapBytes = new byte[buffer.remaining()];
                        buffer.get(sourceBitmapBytes);
                        sourceBitmapOptional = new ByteArrayOptional(sourceBitmapBytes);
                    }
                    if (sourceBitmapOptional.isPresent()) {
                        ImageRequestBuilder imageRequestBuilder =
                                imageRequestManager.loadBytes((byte[]) sourceBitmapOptional.get());
                        imageResult = new ImageResult(imageRequestBuilder, sourceImage);
                    }
                }
            }
            // When no source was found but a fallback list exists, a placeholder request with null
            // is created, so the error drawable set below still has a request to attach to.
            if (imageResult == null
                    && fallbackImages != null) {
                ImageRequestBuilder imageRequestBuilder =
                        imageRequestManager.loadPlaceholder(null);
                imageResult = new ImageResult(imageRequestBuilder, null);
            }
            if (imageResult != null) {
                ImageRequestOptions imageRequestBuilder = imageResult.builder;
                // Type 5 images get Integer.MIN_VALUE for both override dimensions. First, the
                // flow kind is set to LOCAL when the first eml resource is missing or is a bitmap
                // or nine-patch and the chosen frame is absent or not ready.
                if (sourceImages.getType() == 5) {
                    boolean ready = imageResult.frame != null && imageResult.frame.isReady();
                    MediaFrame frame = ImageFrameResources.getFirstEmlFrame(sourceImages);
                    int resId = frame != null ? ImageFrameResources.getResId(context, frame) : 0;
                    Drawable resourceDrawable;
                    try {
                        resourceDrawable = context.getResources().getDrawable(resId, null);
                    } catch (Resources.NotFoundException e) {
                        resourceDrawable = null;
                    }
                    if (resourceDrawable == null
                            || (resourceDrawable instanceof BitmapDrawable)
                            || (resourceDrawable instanceof NinePatchDrawable)) {
                        if (!ready) {
                            imageRequestBuilder = (ImageRequestBuilder) imageRequestBuilder.setFlowKind(FlowKind.LOCAL);
                        }
                    }
                    imageRequestBuilder = (ImageRequestBuilder) imageRequestBuilder.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                } else if (sizeByContent && sourceImages.getType() == 4) {
                    imageRequestBuilder = (ImageRequestBuilder) imageRequestBuilder.resize(ImageResizer.DEFAULT);
                } else if (!fillParent) {
                    imageRequestBuilder =
                            (ImageRequestBuilder) imageRequestBuilder.resize(
                                    ScaleModes.getScaleMode(sourceImages.getType()) == 2
                                            ? ImageResizer.ALTERNATE
                                            : ImageResizer.DEFAULT);
                }
                // For the placeholder, a bundled resource from the first eml frame of
                // contextImages wins. If there is none, the bytes of the first frame whose
                // isFailed() is true are decoded into a bitmap.
                if (contextImages != null) {
                    MediaFrame resFrame = ImageFrameResources.getFirstEmlFrame(contextImages);
                    int resId = resFrame != null ? ImageFrameResources.getResId(context, resFrame) : 0;
                    if (resId == 0) {
                        OptionalValue sourceBitmapOptional = AbsentValue.INSTANCE;
                        MediaFrame frame = null;
                        for (int i = 0; i < contextImages.size(); ++i) {
                            frame = contextImages.get(i);
                            if (frame.isFailed()) {
                                break;
                            }
                        }
                        // When no frame matches, the loop leaves frame at the last element, so
                        // isFailed() is checked again before its bytes are read. An empty list
                        // leaves frame null.
                        if (frame != null && frame.isFailed()) {
                            ByteBuffer buffer = frame.getBuffer();
                            byte[] sourceBitmapBytes = new byte[buffer.remaining()];
                            buffer.get(sourceBitmapBytes);
                            sourceBitmapOptional = new ByteArrayOptional(sourceBitmapBytes);
                        }
                        if (sourceBitmapOptional.isPresent()) {
                            byte[] sourceBitmapBytes = (byte[]) sourceBitmapOptional.get();
                            Bitmap sourceBitmap =
                                    BitmapFactory.decodeByteArray(sourceBitmapBytes, 0, sourceBitmapBytes.length);
                            imageRequestBuilder.placeholder(new BitmapDrawable(context.getResources(), sourceBitmap));
                        }
                    } else {
                        imageRequestBuilder.placeholderRes(resId);
                    }
                }
                // The error drawable follows the same resource-then-bytes rule, using
                // fallbackImages instead.
                if (fallbackImages != null) {
                    MediaFrame errorFrame = ImageFrameResources.getFirstEmlFrame(fallbackImages);
                    int errorResId = errorFrame != null ? ImageFrameResources.getResId(context, errorFrame) : 0;
                    if (errorResId == 0) {
                        OptionalValue sourceBitmapOptional = AbsentValue.INSTANCE;
                        MediaFrame frame = null;
                        for (int i = 0; i < fallbackImages.size(); ++i) {
                            frame = fallbackImages.get(i);
                            if (frame.isFailed()) {
                                break;
                            }
                        }
                        if (frame != null && frame.isFailed()) {
                            ByteBuffer buffer = frame.getBuffer();
                            byte[] sourceBitmapBytes = new byte[buffer.remaining()];
                            buffer.get(sourceBitmapBytes);
                            sourceBitmapOptional = new ByteArrayOptional(sourceBitmapBytes);
                        }
                        if (sourceBitmapOptional.isPresent()) {
                            byte[] sourceBitmapBytes = (byte[]) sourceBitmapOptional.get();
                            Bitmap sourceBitmap =
                                    BitmapFactory.decodeByteArray(sourceBitmapBytes, 0, sourceBitmapBytes.length);
                            imageRequestBuilder.error(new BitmapDrawable(context.getResources(), sourceBitmap));
                        }
                    } else {
                        imageRequestBuilder.errorRes(errorResId);
                    }
                }
            }
        }
        return imageResult;
    }

    /**
     * Returns the list's ConfigFlags extension, or null when the list has no extensions or does
     * not contain that key.
     */
    public static ConfigFlags findImageSource(ImageList sourceBitmaps) {
        if (sourceBitmaps.hasExtensions()) {
            ExtensionContainer extensions = sourceBitmaps.getExtensions();
            ExtensionKey key = ConfigFlags.FACTORY;
            if (extensions.hasExtension(key)) {
                return (ConfigFlags) extensions.getExtension(key);
            }
        }
        return null;
    }

    /**
     * The first image's source type is used as the color. Only when that is 0 does the method fall
     * back to the ConfigFlags config color, and only if the flags are set. A result of 0 means no
     * tint.
     */
    public static int resolveTintColor(ImageList sourceBitmaps) {
        int color = getFirstImageValue(sourceBitmaps);
        if (color == 0) {
            ConfigFlags imageSource = findImageSource(sourceBitmaps);
            color = (imageSource != null
                    && imageSource.isSet()) ? (imageSource.getConfig().getColor()) : 0;
        }
        return color;
    }

    /**
     * Yields 0 for an empty list, a first image that is not visible, or a source type of zero.
     */
    public static int getFirstImageValue(ImageList imageList) {
        return imageList.size() != 0
                && imageList.get(0).isVisible()
                && imageList.get(0).getMetadata().getSourceType() != 0
                ? imageList.get(0).getMetadata().getSourceType()
                : 0;
    }

    /**
     * In mode 0 with fillParentHasPriority, scaleType is used as an index into
     * ImageView.ScaleType.values(); for example, 6 gives CENTER_CROP. An index out of range, mode
     * 1 and unknown modes all keep FIT_XY. Mode 2 gives FIT_CENTER when fillParent is set and
     * CENTER_INSIDE otherwise.
     */
    public static ImageView.ScaleType toScaleType(int value, int scaleType, boolean fillParent, boolean fillParentHasPriority) {
        ImageView.ScaleType selectedScaleType = ImageView.ScaleType.FIT_XY;
        switch (ScaleModes.getScaleMode(value)) {
            case 0:
                if (fillParentHasPriority && scaleType >= 0 && scaleType < ImageView.ScaleType.values().length) {
                    selectedScaleType = ImageView.ScaleType.values()[scaleType];
                }
                break;
            case 1:
                break;
            case 2:
                selectedScaleType = fillParent ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_INSIDE;
                break;
            case 3:
                selectedScaleType = ImageView.ScaleType.CENTER_CROP;
                break;
            case 4:
                selectedScaleType = ImageView.ScaleType.CENTER;
                break;
            default:
                break;
        }
        return selectedScaleType;
    }

    /**
     * Follows ContextWrapper base contexts until it reaches an Activity. A chain that ends in a
     * context that is not a wrapper, or in a null base context, counts as not destroyed.
     */
    public static boolean isActivityDestroyed(Context context) {
        if (context instanceof Activity) {
            return ((Activity) context).isDestroyed();
        } else if (context instanceof ContextWrapper
                && ((ContextWrapper) context).getBaseContext() != null) {
            return isActivityDestroyed(((ContextWrapper) context).getBaseContext());
        } else {
            return false;
        }
    }
}
