/*
 * Static helpers for UI resources. One renders a drawable into a bitmap and overlays a diagonal
 * black stroke with a transparent gap cut beside it, returning a new BitmapDrawable. One maps an
 * integer type to a DialogEntry of fixed resource ids, and one case switches on a runtime feature
 * flag. The remaining two pick resource ids: one runs a type through TypeMapper.map and reads that
 * table, the other chooses from a config type and three booleans.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class DrawableUtils {
    /**
     * The bitmap takes the drawable's intrinsic size, so the drawable must report a positive
     * intrinsic width and height; Bitmap.createBitmap rejects zero or negative sizes.
     */
    public static BitmapDrawable createCloseIcon(Resources resources, Drawable drawable) {
        Bitmap bitmap;
        ColorFilter colorFilter = drawable.getColorFilter();
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int width = canvas.getWidth();
        // Bounds are width by width, so the drawable is scaled into a square whose side is the
        // canvas width, whatever the bitmap height.
        drawable.setBounds(0, 0, width, width);
        drawable.draw(canvas);
        // All stroke geometry scales with width: for width 100, thickness is 8, padding 15,
        // halfStroke 4 × 0.7071 ≈ 2.83 and cutOffset ≈ 1.41.
        float thickness = ((float) width) * 0.08f;
        float padding = width * 0.15f;
        // 0.7071 approximates 1/√2, so shifting both x and y by halfStroke moves a 45° line half a
        // stroke width perpendicular to itself.
        float halfStroke = (thickness / 2.0f) * 0.7071f;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.TRANSPARENT);
        // SRC_OUT with a fully transparent source leaves zero alpha wherever it paints, so this
        // stroke erases the drawable's pixels rather than drawing over them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        paint.setStrokeWidth(thickness * 1.5f);
        float cutOffset = halfStroke * 0.5f;
        // The erasing stroke is 1.5 × thickness wide and shifted up and right by cutOffset. For
        // width 100 it runs from about (16.4, 13.6) to (86.4, 83.6) and clears a band along the
        // upper-right side of the black line drawn next.
        canvas.drawLine(padding + cutOffset, padding - cutOffset, (width - padding) + cutOffset, (width - padding) - cutOffset, paint);
        paint.setColor(Color.BLACK);
        paint.setXfermode(null);
        paint.setStrokeWidth(thickness);
        // Drawn after the cut with normal blending, so the opaque line covers whatever part of the
        // erased band it overlaps. For width 100 it runs from about (12.2, 17.8) to (82.2, 87.8),
        // half a stroke down and left of the diagonal.
        canvas.drawLine(padding - halfStroke, padding + halfStroke, (width - padding) - halfStroke, (width - padding) + halfStroke, paint);
        BitmapDrawable closeIcon = new BitmapDrawable(resources, bitmap);
        // The input's colour filter is carried over to the whole new bitmap, black line included;
        // a null filter leaves the icon unfiltered.
        closeIcon.setColorFilter(colorFilter);
        return closeIcon;
    }

    /**
     * Returns a new DialogEntry built from fixed resource ids for each listed type, or null for
     * any type without a case, such as 1, 7 or 11. Types 4 and 5 share one entry, and some cases
     * also set extraRes after construction.
     */
    public static DialogEntry createConfig(int type) {
        DialogEntry newInstance;
        switch (type) {
            case 0:
                newInstance = new DialogEntry(2131297207, 2132022372, 1, 2, 2132023202, 2132023203, 2132023194, 2131296972, 2132023195, 2132023196);
                break;
            case 2:
                newInstance = new DialogEntry(2131296756, 2132020014, 1, 2, 2132023042, 0, 2132023041, 2131296757, 2132023128, 2132023129);
                break;
            case 3:
                newInstance = new DialogEntry(2131298053, 2132021405, 1, 2, 0, 2132023071, 2132023070, 2131297984, 2132023175, 2132023176);
                break;
            case 4:
            case 5:
                newInstance = new DialogEntry(2131297337, 2132023101, 3, 2, 2132023052, 0, 2132023051, 2131296973, 2132023138, 2132023139);
                break;
            case 6:
                newInstance = new DialogEntry(2131297035, 2132021540, 3, 2, 2132023063, 0, 2132023062, 2131296975, 2132023063, 2132023165);
                break;
            case 9:
                newInstance = new DialogEntry(2131297033, 2132023225, 3, 2, 2132023057, 0, 2132023056, 2131296974, 2132023145, 2132023146);
                newInstance.extraRes = 2132023147;
                break;
            case 10:
                newInstance = new DialogEntry(2131297618, 2132023224, 3, 2, 2132023015, 0, 2132023014, 2131296976, 2132022987, 2132022988);
                newInstance.extraRes = 2132022989;
                break;
            case 12:
                newInstance = new DialogEntry(2131296838, 2132018570, 3, 2, 2132023001, 0, 2132023004, 2131296968, 2132022973, 2132022974);
                break;
            case 13:
                newInstance = new DialogEntry(2131297036, 2132020459, null, null, 0, 0, 0, 0, 0, 0);
                break;
            case 15:
                newInstance = new DialogEntry(2131297598, 2132021539, 3, 2, 0, 0, 0, 0, 0, 0);
                break;
            case 19:
                newInstance = new DialogEntry(2131297039, 0, 3, 2, 0, 0, 0, 0, 0, 0);
                break;
            case 20:
                newInstance = new DialogEntry(2131298314, 2132022985, 3, 2, 2132023010, 2132023011, 2132023009, 0, 0, 0);
                break;
            case 21:
                newInstance = new DialogEntry(2131298425, 2132018586, 1, 2, 2132022994, 0, 2132023008, 2131298426, 2132022979, 2132022980);
                newInstance.extraRes = 2132022981;
                break;
            case 25:
                newInstance = new DialogEntry(2131298587, 2132022408, 1, 2, 2132022409, 2132022410, 2132022407, 2131296541, 2132022409, 2132022410);
                break;
            case 30:
                newInstance = new DialogEntry(2131297631, 2132022437, 1, 2, 2132023080, 2132023081, 2132023079, 2131297630, 2132023205, 2132023206);
                newInstance.extraRes = 2132023207;
                break;
            case 32:
                // Type 32 is resolved from the GenericSensorExtraClasses flag on each call, so its
                // entry can change between calls. Both branches share the first, fourth and eighth
                // ids and differ in the second, seventh, ninth and tenth arguments and in
                // extraRes.
                if (FeatureFlagSupplier.INSTANCE.isEnabled("GenericSensorExtraClasses")) {
                    newInstance = new DialogEntry(2131298325, 2132020477, 1, 2, 0, 0, 2132023149, 2131298311, 2132023150, 2132023152);
                    newInstance.extraRes = 2132023153;
                    break;
                } else {
                    newInstance = new DialogEntry(2131298325, 2132020478, 1, 2, 0, 0, 2132023155, 2131298311, 2132023156, 2132023158);
                    newInstance.extraRes = 2132023159;
                    break;
                }
            case 34:
                newInstance = new DialogEntry(2131297039, 2132023220, 3, 2, 2132023087, 2132023088, 2132023086, 2131298554, 2132023221, 2132023222);
                break;
            case 37:
                newInstance = new DialogEntry(2131297031, 2132023124, 3, 2, 2132023039, 2132023040, 2132023038, 2131296823, 2132023125, 2132023126);
                break;
            case 38:
                newInstance = new DialogEntry(2131297029, 2132023186, 3, 2, 2132023077, 2132023078, 2132023076, 2131297030, 2132023187, 2132023188);
                break;
            case 39:
                newInstance = new DialogEntry(2131297029, 0, 3, 2, 0, 0, 0, 0, 0, 0);
                break;
            case 41:
                newInstance = new DialogEntry(2131297026, 2132022986, 3, 2, 2132023013, 0, 2132023012, 0, 0, 0);
                break;
            case 42:
                newInstance = new DialogEntry(2131298572, 2132023120, 3, 2, 2132023036, 2132023037, 2132023035, 2131298573, 2132023121, 2132023122);
                break;
            case 43:
                newInstance = new DialogEntry(2131298572, 0, 3, 2, 0, 0, 0, 0, 0, 0);
                break;
            case 47:
                newInstance = new DialogEntry(2131297277, 2132023119, 3, 2, 0, 0, 0, 2131296970, 2132023113, 2132023114);
                break;
            case 48:
                newInstance = new DialogEntry(2131297034, 2132020620, 3, 2, 2132023059, 2132023060, 2132023058, 2131297943, 2132023161, 2132023162);
                break;
            case 49:
                newInstance = new DialogEntry(2131298314, 0, 3, 2, 0, 0, 0, 0, 0, 0);
                break;
            case 50:
                newInstance = new DialogEntry(2131297028, 2132018864, 3, 2, 2132023017, 2132023018, 2132023016, 2131296790, 2132023095, 2132023096);
                break;
            case 53:
                newInstance = new DialogEntry(2131297027, 2132022911, 3, 2, 2132023090, 2132023091, 2132023089, 2131296971, 2132023227, 2132023228);
                break;
            case 54:
                newInstance = new DialogEntry(2131297027, 2132018186, 3, 2, 2132022999, 2132023000, 2132022998, 2131296971, 2132022970, 2132022971);
                break;
            case 56:
                newInstance = new DialogEntry(2131297594, 2132022444, 3, 2, 2132023084, 2132023085, 2132023083, 2131298585, 0, 0);
                break;
            case 58:
                newInstance = new DialogEntry(2131297037, 2132023252, 3, 2, 2132023093, 2132023094, 2132023092, 2131297038, 2132023230, 2132023231);
                break;
            case 68:
                newInstance = new DialogEntry(2131297166, 2132018236, 1, 2, 2132023002, 2132023003, 0, 0, 0, 0);
                break;
            case 69:
                newInstance = new DialogEntry(2131297212, 2132019231, 1, 2, 2132023025, 2132023027, 2132023024, 2131298404, 0, 0);
                break;
            case 70:
                newInstance = new DialogEntry(2131297135, 2132023109, 1, 2, 2132023030, 2132023031, 2132023029, 2131296524, 2132023110, 2132023111);
                break;
            case 78:
                newInstance = new DialogEntry(2131297129, 2132018157, 1, 2, 2132018156, 2132018156, 0, 0, 0, 0);
                break;
            case 82:
                newInstance = new DialogEntry(2131298065, 2132018241, 1, 2, 2132023006, 2132023007, 2132023005, 2131298066, 2132022976, 2132022977);
                break;
            case 97:
                newInstance = new DialogEntry(2131298328, 2132023132, 1, 2, 2132023047, 2132023047, 2132023043, 0, 2132023130, 2132023131);
                break;
            case 98:
                newInstance = new DialogEntry(2131297032, 2132019756, 3, 2, 2132023033, 2132023034, 2132023032, 0, 0, 0);
                break;
            case 105:
                newInstance = new DialogEntry(2131298258, 2132020136, 3, 2, 2132023049, 2132023050, 2132023048, 2131298259, 2132023135, 2132023136);
                break;
            case 106:
                newInstance = new DialogEntry(2131297354, 2132020143, 3, 2, 2132023054, 2132023055, 2132023053, 2131297356, 2132023141, 2132023142);
                break;
            default:
                newInstance = null;
                break;
        }
        return newInstance;
    }

    /**
     * Type 25 short-circuits to a fixed id. Every other type goes through TypeMapper.map and reads
     * labelRes from the resulting entry, so the mapped value must be one of createConfig's cases
     * or the field read throws NullPointerException.
     */
    public static int getIconResId(int entityType) {
        return entityType == 25 ? 2132022674 : createConfig(TypeMapper.map(entityType)).labelRes;
    }

    /**
     * configType 2 and 3 each return one fixed id, and any configType other than 1, 2 or 3 returns
     * 0. Only configType 1 looks at the flags, and entityType 5 is the only entity that reads the
     * last two.
     */
    public static int getLabelStringRes(int entityType, int configType, boolean googleHubGen3Support, boolean googleHubGen3SupportSetting, boolean fwVersionSupportSetting) {
        if (configType != 1) {
            return configType != 2 ? configType != 3 ? 0 : 2132023001 : 2132023061;
        } else if (entityType == 5) {
            // The fourth argument is checked first, then the last, and the third picks within each
            // pair; for example fourth false, last true and third true yields 2132023074.
            return googleHubGen3SupportSetting ? googleHubGen3Support ? 2132022997 : 2132022996 : fwVersionSupportSetting ? googleHubGen3Support ? 2132023074 : 2132023075 : googleHubGen3Support ? 2132023073 : 2132023072;
        } else {
            // Any other entity under configType 1 chooses between two ids by the third argument
            // alone.
            return googleHubGen3Support ? 2132022995 : 2132022992;
        }
    }
}
