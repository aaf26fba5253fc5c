/*
 * Draws the parent's icon centred on a filled circle and returns the result as a fixed-size bitmap
 * drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class CircularIconDrawable extends ChipIconSpec {
    public boolean useAccentBackground;

    public CircularIconDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Drawable createDrawable(Context context) {
        Drawable createDrawable = super.createDrawable(context);
        // When the parent gives no drawable, nothing is drawn and null is returned.
        if (createDrawable == null) {
            return null;
        }
        int size = DimensionUtils.dpToPx(context, 24.0f);
        Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Half the bitmap width serves as both the centre coordinate and the radius, so the circle
        // touches all four edges.
        float width = canvas.getWidth() * 0.5f;
        Paint paint = new Paint();
        paint.setColor(this.useAccentBackground ? context.getColor(2131169085) : SemanticColorUtils.getDefaultBgColor(context));
        paint.setAntiAlias(true);
        canvas.drawCircle(width, width, width, paint);
        int iconSize = DimensionUtils.dpToPx(context, 20.0f);
        // The 20dp icon is inset equally on every side. If 24dp is 48px and 20dp is 40px, the
        // inset is (48 - 40) / 2 = 4 and the bounds run from 4 to 44.
        int width2 = (canvas.getWidth() - iconSize) / 2;
        int iconEnd = iconSize + width2;
        createDrawable.setBounds(width2, width2, iconEnd, iconEnd);
        createDrawable.draw(canvas);
        return new BitmapDrawable(context.getResources(), createBitmap);
    }
}
