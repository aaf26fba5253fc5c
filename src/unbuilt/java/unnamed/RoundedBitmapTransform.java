/*
 * Turns a bitmap into a rounded, outlined icon sized by the IconStyle in config. The input is
 * first scaled to the style's primary-by-secondary pixel size unless it already matches. When
 * those two sizes are equal, the bitmap is also clipped to rounded corners and centred on a white
 * canvas sized by a style from IconStyle.create(context, 0, 1), and that style then takes over.
 * The final pass clips the current bitmap to rounded corners, using the tertiary dimension as the
 * radius, and strokes an outline as wide as the quaternary dimension over it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.function.Function;

public final class RoundedBitmapTransform implements Function {

    public IconStyle config;

    @Override
    public final Object apply(Object obj) {
        IconStyle config = this.config;
        Context context = config.context;
        int tertiaryDimensionRes = config.tertiaryDimensionRes;
        Bitmap bitmap = (Bitmap) obj;
        // Scaling is skipped when both sides already match, so an exact-size input is drawn
        // unchanged.
        if (bitmap.getWidth() != config.getPrimaryDimensionPx() || bitmap.getHeight() != config.getSecondaryDimensionPx()) {
            bitmap = Bitmap.createScaledBitmap(bitmap, config.getPrimaryDimensionPx(), config.getSecondaryDimensionPx(), true);
        }
        Context context2 = AppContextHolder.context;
        int primaryDimensionPx = config.getPrimaryDimensionPx();
        int secondaryDimensionPx = config.getSecondaryDimensionPx();
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
        if (primaryDimensionPx == secondaryDimensionPx) {
            // Square bitmaps are rounded, then centered on a white background of the default style's size.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config2);
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // A resource id of 0 means a zero radius, which gives square corners.
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight()), tertiaryDimensionRes == 0 ? 0 : context.getResources().getDimensionPixelSize(tertiaryDimensionRes), tertiaryDimensionRes == 0 ? 0 : context.getResources().getDimensionPixelSize(tertiaryDimensionRes), paint);
            // SRC_IN keeps only the bitmap pixels that fall inside the rounded rect just drawn,
            // leaving the corners transparent.
            paint.setXfermode(new PorterDuffXfermode(mode));
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            IconStyle create = IconStyle.create(context2, 0, 1);
            Bitmap createBitmap2 = Bitmap.createBitmap(create.getPrimaryDimensionPx(), create.getSecondaryDimensionPx(), config2);
            Canvas canvas2 = new Canvas(createBitmap2);
            Paint paint2 = new Paint();
            paint2.setColor(Color.WHITE);
            paint2.setAntiAlias(true);
            canvas2.drawRect(0.0f, 0.0f, create.getPrimaryDimensionPx(), create.getSecondaryDimensionPx(), paint2);
            // Integer halving centres the image, so a 48-pixel image on a 64-pixel canvas sits at
            // offset 8; a larger image gets a negative offset and is cropped.
            canvas2.drawBitmap(createBitmap, (create.getPrimaryDimensionPx() - bitmap.getWidth()) / 2, (create.getSecondaryDimensionPx() - bitmap.getHeight()) / 2, null);
            bitmap = createBitmap2;
            // From here on the new style supplies the radius and stroke width, and the bitmap is
            // the white-backed one.
            config = create;
        }
        Context context3 = config.context;
        int tertiaryDimensionRes2 = config.tertiaryDimensionRes;
        // The radius comes from the current style, which after the square branch is the newly
        // created one.
        float dimensionPixelSize = tertiaryDimensionRes2 == 0 ? 0.0f : (float) context3.getResources().getDimensionPixelSize(tertiaryDimensionRes2);
        Bitmap createBitmap3 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config2);
        Canvas canvas3 = new Canvas(createBitmap3);
        Paint paint3 = new Paint();
        paint3.setAntiAlias(true);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        canvas3.drawRoundRect(rectF, dimensionPixelSize, dimensionPixelSize, paint3);
        paint3.setXfermode(new PorterDuffXfermode(mode));
        // Using the same rect as source and destination copies the pixels without scaling.
        canvas3.drawBitmap(bitmap, rect, rect, paint3);
        // Draw the rounded outline on top of the clipped bitmap.
        paint3.setColor(context2.getColor(2131165290));
        paint3.setStyle(Paint.Style.STROKE);
        int quaternaryDimensionRes = config.quaternaryDimensionRes;
        // A resource id of 0 gives width 0, which Android draws as a one-pixel hairline.
        paint3.setStrokeWidth(quaternaryDimensionRes == 0 ? 0.0f : context3.getResources().getDimensionPixelSize(quaternaryDimensionRes));
        // The outline follows the bitmap's edge, so half of the stroke falls outside the canvas
        // and is cut off.
        canvas3.drawRoundRect(rectF, dimensionPixelSize, dimensionPixelSize, paint3);
        return createBitmap3;
    }
}
