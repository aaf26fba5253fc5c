/*
 * Decodes an image from a file descriptor at reduced resolution and reshapes it to a target size.
 * decodeSampled reads only the image size first, picks a sample size, decodes the pixels and
 * passes the bitmap with the same descriptor to normalizeBitmap. normalizeBitmap either scales and
 * center-crops to a maxDimension square, or applies the EXIF orientation from getOrientationMatrix
 * and scales to maxDimension wide. The descriptor is read up to three times (size, pixels, EXIF).
 * scaleToFit stands apart: it shrinks or enlarges a bitmap to fit inside a square.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Pair;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Contains utility methods for decoding {@link Bitmap}s.
 */
public abstract class ImageDecodeUtils {
  /**
   * Decodes the bitmap in {@code descriptor}, subsampled when both dimensions exceed
   * {@code maxDimension}, and normalizes it with {@link #normalizeBitmap}. Returns the result
   * paired with the decoded height-to-width ratio, or null if decoding fails.
   */
  public static Pair decodeSampled(FileDescriptor descriptor, int maxDimension, boolean keepAspect) {
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    BitmapFactory.decodeFileDescriptor(descriptor, null, bounds);

    int w = bounds.outWidth;
    int h = bounds.outHeight;
    // Subsampling happens only when both sides exceed the limit. For example, 4000x3000 with max
    // 1000 gives 3000 / 1000 = 3. If either side is at or below the limit, the value is 1, which
    // means full resolution.
    bounds.inSampleSize =
        w > maxDimension && h > maxDimension ? Math.min(w, h) / maxDimension : 1;

    // Must be cleared before the second decode; otherwise the decoder again returns only sizes and
    // no bitmap.
    bounds.inJustDecodeBounds = false;

    // Decode bitmap with inSampleSize set, but not necessarily every pixel
    Bitmap bitmap = BitmapFactory.decodeFileDescriptor(descriptor, null, bounds);

    // The ratio comes from the sampled bitmap, not the normalized one. A failed decode yields null
    // instead of a pair.
    return bitmap != null
            ? new Pair<>(
            normalizeBitmap(bitmap, maxDimension, keepAspect, descriptor),
                 ((float) bitmap.getHeight()) / (bitmap.getWidth()))
            : null;
  }


  public static Matrix getOrientationMatrix(FileDescriptor fileDescriptor) {
    Matrix matrix = new Matrix();
    try {
      ExifInterface exifInterface = new ExifInterface(fileDescriptor);
      // The default of 0 matches no case below, so a missing tag leaves the identity matrix.
      int exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

      switch (exifOrientation) {
        case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
          matrix.setScale(-1.0f, 1.0f);
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          matrix.postRotate(180.0f);
          break;
        case ExifInterface.ORIENTATION_FLIP_VERTICAL:
          matrix.setScale(1.0f, -1.0f);
          break;
        // Transpose is a 90 degree rotation followed by a horizontal mirror. Transverse below does
        // the same with -90 degrees.
        case ExifInterface.ORIENTATION_TRANSPOSE: {
          matrix.setRotate(90.0f);
          matrix.postScale(-1.0f, 1.0f);
          break;
        }
        case ExifInterface.ORIENTATION_ROTATE_90: {
          matrix.postRotate(90.0f);
          break;
        }
        case ExifInterface.ORIENTATION_TRANSVERSE: {
          matrix.setRotate(-90.0f);
          matrix.postScale(-1.0f, 1.0f);
          break;
        }
        case ExifInterface.ORIENTATION_ROTATE_270: {
          matrix.postRotate(-90.0f);
          break;
        }
        default:
          break;
      }
    } catch (IOException e) {
      // Unable to read the file, ignore orientation
    }
    // If EXIF cannot be read, the identity matrix is returned and the bitmap is left unrotated.
    return matrix;
  }



  public static Bitmap scaleToFit(Bitmap initialBitmap, float renderSize) {
    // The smaller ratio makes both sides fit. For example, 200x100 with renderSize 50 gives ratio
    // 0.25, so the result is 50x25.
    float ratio = Math.min(renderSize / initialBitmap.getWidth(), renderSize / initialBitmap.getHeight());
    int newHeight = Math.round(initialBitmap.getHeight() * ratio);

    Bitmap bitmap= Bitmap.createScaledBitmap(initialBitmap, Math.round(ratio * initialBitmap.getWidth()), newHeight, false);

    return bitmap;
  }

  /**
   * Scales {@code source} so its shorter side is {@code maxDimension} and crops it to a square,
   * or, if {@code keepAspect} is set, applies the EXIF orientation and scales it to
   * {@code maxDimension} wide.
   */
  public static Bitmap normalizeBitmap(Bitmap source, int maxDimension, boolean keepAspect,
                                       FileDescriptor fileDescriptor) {
    Bitmap scaled;
    Matrix orientationMatrix;
    Bitmap orientated;
    if (!keepAspect) {
      int w = source.getWidth();
      int h = source.getHeight();
      if (w != maxDimension || h != maxDimension) {
        // At least one side is at or below the target, so the bitmap is enlarged until the shorter
        // side equals it. For example, 500x800 with max 600 becomes 600x960.
        if (w <= maxDimension || h <= maxDimension) {
          if (w < maxDimension) {
            h = (int) (h * (maxDimension / (float) w));
            w = maxDimension;
          }
          if (h < maxDimension) {
            w = (int) (w * (maxDimension / (float) h));
            h = maxDimension;
          }
          source = Bitmap.createScaledBitmap(source, w, h, true);
        } else {
          // Both sides exceed the target, so both are divided by shorter/max. For example,
          // 1200x900 with max 300 gives ratio 3, so the result is 400x300.
          float ratio = (w < h ? w : h) / (float) maxDimension;
          float newWidth = w / ratio;
          float newHeight = h / ratio;
          source = Bitmap.createScaledBitmap(source, Math.round(newWidth), Math.round(newHeight), true);
        }
      }

      scaled = source;

      int w1 = scaled.getWidth();
      int h1 = scaled.getHeight();

      if (w1 != maxDimension || h1 != maxDimension) {
        // Center crop offsets: 400x300 with max 300 gives x=50 and y=0.
        int x = w1 > maxDimension ? (w1 - maxDimension) / 2 : 0;
        int y = h1 > maxDimension ? (h1 - maxDimension) / 2 : 0;
        orientationMatrix = getOrientationMatrix(fileDescriptor);
        orientated = Bitmap.createBitmap(scaled, x, y, maxDimension, maxDimension,orientationMatrix , true);
        return orientated;
      }
      // A bitmap that is already exactly maxDimension square is returned without the orientation
      // matrix.
      return scaled;

    } else {
      // Rotation comes first so that the width used for scaling is the displayed width.
      Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), getOrientationMatrix(fileDescriptor), true);

      // Height follows the width factor and is truncated. For example, 1000x1500 with max 500
      // becomes 500x750.
      float scaleFactor = maxDimension / (float) rotated.getWidth();
      return Bitmap.createScaledBitmap(rotated,
              maxDimension, (int) (rotated.getHeight() * scaleFactor), true);
    }

  }
}
