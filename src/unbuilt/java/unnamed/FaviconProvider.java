/*
 * Supplies icons for entries shown in a PropertyModel. The constructor loads a default icon, a
 * placeholder whose resource depends on IncognitoUtils, and a circle-icon generator. setFavicon
 * then chooses the default icon, the placeholder, or an asynchronous favicon request through
 * faviconFetcher. createFaviconDrawable turns either a fetched bitmap, scaled to scaledIconSize,
 * or a generated fallback into a BitmapDrawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.WeakHashMap;

import org.chromium.chrome.browser.incognito.IncognitoUtils;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public final class FaviconProvider {
    public final Context context;
    public final FaviconCache faviconFetcher;
    public final Drawable defaultIcon;
    public final int faviconSize;

    public final Drawable placeholderIcon;

    /** Used as a fallback when no favicon is available. */
    public final CircleDrawableBuilder defaultFaviconGenerator;

    public final int scaledIconSize;

    public FaviconProvider(Context context, FaviconCache faviconFetcher) {
        this.context = context;
        this.faviconFetcher = faviconFetcher;

        Resources resources = context.getResources();

        // faviconSize is the truncated pixel dimension requested as both width and height;
        // scaledIconSize is the side of the square bitmaps made from fetched icons.
        this.faviconSize = (int) resources.getDimension(R.dimen.default_favicon_size);
        this.scaledIconSize = resources.getDimensionPixelSize(R.dimen.tab_strip_incognito_icon_size);

        // Evaluated once here, so the placeholder keeps this choice for the provider's lifetime.
        if (IncognitoUtils.shouldOpenIncognitoAsWindow()) {
            this.placeholderIcon = context.getResources().getDrawable(
                    R.drawable.craft_incognito_one_favicon_foreground,
                    context.getTheme());
        } else {
            WeakHashMap tintCache = DrawableTintUtils.tintCache;
            this.placeholderIcon = DrawableTintUtils.getTintedDrawable(context, 2131297317,
                      context.getColorStateList(R.color.default_icon_color));
        }

        WeakHashMap tintCache = DrawableTintUtils.tintCache;
        this.defaultIcon = DrawableTintUtils.getTintedDrawable(context, 2131297292,
                context.getColorStateList(R.color.default_icon_color));
        this.defaultFaviconGenerator = AvatarDrawables.createSmallAvatarParams(context);
    }

    public final void setFavicon(PropertyModel model, IconPropertyKey key, ResultEntry loadResult) {
        // An entry with groupId -1 counts as having no items, so it never gets the placeholder.
        int itemCount = loadResult.groupId == -1 ? 0 : loadResult.itemCount;
        final String querySourceSpec = loadResult.url;

        int iconType = EntryIconTypes.getType(loadResult);
        // Type 0 and built-in types get defaultIcon without any fetch.
        if (iconType != 0 && !EntryIconTypes.isBuiltInType(loadResult, iconType)) {
            if (loadResult.incognito && itemCount > 0) {
                model.set(key, placeholderIcon);
            } else {
                final GURL url = new GURL(querySourceSpec);
                final FaviconCallback target = new FaviconCallback();
                target.provider = this;
                target.model = model;
                target.key = key;
                target.entry = loadResult;
                // A true return leaves the model unchanged here, with FaviconCallback holding the
                // provider, model, key and entry; a false return sets a generated fallback right
                // away.
                if (!faviconFetcher.requestFavicon(url, faviconSize, faviconSize, target)) {
                    Drawable defaultFavicon =
                            createFaviconDrawable(querySourceSpec, null, 0xff787878);
                    model.set(key, defaultFavicon);
                }
            }
        } else {
            model.set(key, defaultIcon);
        }
    }

    /**
     * Generates the icon for an entry from its favicon, or a fallback icon from the given text.
     *
     * @param entry the text the fallback icon is generated from.
     * @param icon the favicon or null if none could be found.
     * @param color the color of the fallback icon.
     * @return a Drawable to represent the icon.
     */
    public final BitmapDrawable createFaviconDrawable(String entry, Bitmap icon, int color) {
        Bitmap scaledIcon = null;

        if (icon == null) {
            CircleDrawableBuilder defaultGenerator = defaultFaviconGenerator;
            // The generator's paint is shared, so its color is set on every call before drawing.
            defaultGenerator.paint.setColor(color);
            scaledIcon = defaultGenerator.generateIcon(entry, false);
        } else {
            // Scaling to a square ignores the source aspect ratio; filtering is on.
            scaledIcon = Bitmap.createScaledBitmap(icon, scaledIconSize, scaledIconSize, true);
        }

        Resources resources = context.getResources();

        return new BitmapDrawable(resources, scaledIcon);
    }
}
