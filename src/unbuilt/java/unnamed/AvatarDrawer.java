/*
 * Renders an avatar bitmap for a display name and passes it to the listener. drawAvatar draws the
 * name's initials centred on a square of avatarSize pixels filled with a colour derived from the
 * name; when there are no usable initials it draws a fallback icon over a circle of that colour
 * instead. arcPath traces a circle or wedge outline around the same avatarSize centre.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public final class AvatarDrawer {
    public int avatarSize;

    public final void arcPath(RectF rectF, int startAngle, int sweepAngle) {
        int avatarSize = this.avatarSize;
        Path path = new Path();
        path.addArc(rectF, startAngle, sweepAngle);
        // A partial sweep runs to the centre before closing, giving a wedge; avatarSize 41 puts
        // that point at ceil(20.5) = 21 on both axes.
        if (sweepAngle != 360) {
            double half = avatarSize / 2.0F;
            path.lineTo((int) Math.ceil(half), (int) Math.ceil(half));
        }
        path.close();
    }

    public final void drawAvatar(Context context, AvatarData avatarData, AvatarLoadListener listener) {
        String name = avatarData.displayableName;
        String text;
        if (!TextUtils.isEmpty(name)) {
            text = AvatarText.getInitials(name);
        } else {
            text = "";
        }
        int color = AvatarText.getBackgroundColor(context, name, false);
        // Empty initials, or more than three characters, take the icon branch, which is sized by
        // the drawable's intrinsic size rather than avatarSize.
        if (text.isEmpty() || text.length() > 3) {
            Drawable drawable = hs0.a(context, 2131298028);
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(color);
            canvas.drawCircle(canvas.getWidth() / 2.0F, canvas.getHeight() / 2.0F, canvas.getWidth() / 2.0F, paint);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            listener.onAvatarLoaded(bitmap);
        } else {
            int avatarSize = this.avatarSize;
            float textSize = AvatarText.getTextSize(avatarSize, context, text);
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            Bitmap bitmap = Bitmap.createBitmap(avatarSize, avatarSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(color);
            paint.setColor(context.getColor(2131168113));
            paint.setTextAlign(Paint.Align.CENTER);
            // Height 100, ascent -30 and descent 10 give a baseline of 50 - (-20)/2 = 60, which
            // centres the glyphs vertically.
            canvas.drawText(text, canvas.getWidth() / 2,
                    (int) (canvas.getHeight() / 2.0F - (paint.descent() + paint.ascent()) / 2.0F), paint);
            listener.onAvatarLoaded(bitmap);
        }
    }
}
