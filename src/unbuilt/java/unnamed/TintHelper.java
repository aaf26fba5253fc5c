/*
 * Resolves tint colors and builds drawables for themed widgets. resolveTint maps a drawable
 * resource id to a ColorStateList by testing fixed ids and the configured id arrays in a set
 * order; createTintList builds the four-state lists several of those cases return.
 * createLayerDrawable assembles a three-layer progress drawable, and applyTint sets a color filter
 * on a drawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class TintHelper
{
    public int[] colorFilterIds;
    /**
     * themeTintIds, tintListIds and seekbarIds are read by resolveTint through contains, so each
     * must be non-null before a lookup reaches it.
     */
    public int[] themeTintIds;
    public int[] activatedIds;
    public int[] buttonIds;
    public int[] tintListIds;
    public int[] seekbarIds;

    public static boolean contains(final int[] ids, final int n) {
        // Linear scan; an empty array gives false and a null array throws NullPointerException.
        for (int length = ids.length, i = 0; i < length; ++i) {
            if (ids[i] == n) {
                return true;
            }
        }
        return false;
    }
    
    public static ColorStateList createTintList(final Context context, final int n) {
        final int color = ThemeColors.getColor(context, 2131034538);
        // ColorStateList uses the first state spec that matches, so the default entry comes last;
        // pressed and focused share one color, computed by compositeOver from the looked-up theme
        // color and n.
        return new ColorStateList(new int[][] { ThemeColors.DISABLED_STATE, ThemeColors.PRESSED_STATE, ThemeColors.FOCUSED_STATE, ThemeColors.DEFAULT_STATE }, new int[] { ThemeColors.getDisabledColor(context, 2131034532), ColorUtils5.compositeOver(color, n), ColorUtils5.compositeOver(color, n), n });
    }
    
    public static LayerDrawable createLayerDrawable(final DrawableManager drawableManager, final Context context, final int n) {
        // Every layer is square, with sides equal to the dimension resource n in pixels.
        final int dimensionPixelSize = context.getResources().getDimensionPixelSize(n);
        final Drawable source = drawableManager.getDrawable(context, 2131296506);
        final Drawable secondarySource = drawableManager.getDrawable(context, 2131296507);
        final BitmapDrawable drawable;
        final BitmapDrawable tiledDrawable;
        // A source that is already a BitmapDrawable of exactly that size is used directly, and the
        // tiled copy shares its bitmap.
        if (source instanceof BitmapDrawable && source.getIntrinsicWidth() == dimensionPixelSize && source.getIntrinsicHeight() == dimensionPixelSize) {
            drawable = (BitmapDrawable)source;
            tiledDrawable = new BitmapDrawable(drawable.getBitmap());
        }
        else {
            // Render the drawable into a bitmap of the requested size
            final Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            source.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            source.draw(canvas);
            drawable = new BitmapDrawable(bitmap);
            tiledDrawable = new BitmapDrawable(bitmap);
        }
        // Only the progress layer repeats horizontally; the background layer shares the same
        // bitmap but keeps the default tile mode.
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);
        final BitmapDrawable secondaryDrawable;
        if (secondarySource instanceof BitmapDrawable && secondarySource.getIntrinsicWidth() == dimensionPixelSize && secondarySource.getIntrinsicHeight() == dimensionPixelSize) {
            secondaryDrawable = (BitmapDrawable)secondarySource;
        }
        else {
            final Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            secondarySource.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            secondarySource.draw(canvas);
            secondaryDrawable = new BitmapDrawable(bitmap);
        }
        final LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { drawable, secondaryDrawable, tiledDrawable });
        // These standard ids let a progress bar find its background, secondary-progress and
        // progress layers, which sit at layer indexes 0, 1 and 2.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }
    
    public static void applyTint(final Drawable drawable, final int n, PorterDuff.Mode mode) {
        if (mode == null) {
            mode = ResourceLoader2.DEFAULT_MODE;
        }
        // mutate() gives this drawable its own state, so the filter does not spread to other
        // drawables loaded from the same resource.
        drawable.mutate().setColorFilter(ResourceLoader2.createFilter(n, mode));
    }
    
    public final ColorStateList resolveTint(final Context context, final int n) {
        // The checks run in order and the first match wins, so an id listed in an array but also
        // tested earlier gets the earlier result; no match gives null.
        if (n == 2131296463) {
            return ColorResources.getColorStateList(context, 2131165205);
        }
        if (n == 2131296509) {
            return ColorResources.getColorStateList(context, 2131165208);
        }
        if (n == 2131296508) {
            final int[][] array = new int[3][];
            final int[] array2 = new int[3];
            final ColorStateList stateList = ThemeColors.getColorStateList(context, 2131034624);
            // With a stateful theme list, the disabled and default colors come from that list and
            // the checked color from another theme color; otherwise the disabled color is derived
            // with getDisabledColor and the default is the plain theme color.
            if (stateList != null && stateList.isStateful()) {
                array[0] = ThemeColors.DISABLED_STATE;
                array2[0] = stateList.getColorForState(array[0], 0);
                array[1] = ThemeColors.CHECKED_STATE;
                array2[1] = ThemeColors.getColor(context, 2131034537);
                array[2] = ThemeColors.DEFAULT_STATE;
                array2[2] = stateList.getDefaultColor();
            }
            else {
                array[0] = ThemeColors.DISABLED_STATE;
                array2[0] = ThemeColors.getDisabledColor(context, 2131034624);
                array[1] = ThemeColors.CHECKED_STATE;
                array2[1] = ThemeColors.getColor(context, 2131034537);
                array[2] = ThemeColors.DEFAULT_STATE;
                array2[2] = ThemeColors.getColor(context, 2131034624);
            }
            return new ColorStateList(array, array2);
        }
        if (n == 2131296451) {
            return createTintList(context, ThemeColors.getColor(context, 2131034532));
        }
        if (n == 2131296445) {
            // Passes 0 as the base color, which becomes the default-state entry of the list.
            return createTintList(context, 0);
        }
        if (n == 2131296450) {
            return createTintList(context, ThemeColors.getColor(context, 2131034529));
        }
        if (n == 2131296504 || n == 2131296505) {
            return ColorResources.getColorStateList(context, 2131165207);
        }
        if (contains(this.themeTintIds, n)) {
            return ThemeColors.getColorStateList(context, 2131034539);
        }
        if (contains(this.tintListIds, n)) {
            return ColorResources.getColorStateList(context, 2131165204);
        }
        if (contains(this.seekbarIds, n)) {
            return ColorResources.getColorStateList(context, 2131165203);
        }
        if (n == 2131296501) {
            return ColorResources.getColorStateList(context, 2131165206);
        }
        return null;
    }
}
