/*
 * Produces favicon drawables for tab cards, sized and styled by the tab type given at
 * construction. The constructor reads dimensions and colors and fills static fallback icon
 * factories shared by all instances. fetchFavicon always answers through its callback: a fallback
 * icon for fallback URLs or when there is no fetch service, a drawable from the tab's own bitmap
 * when one is available, and otherwise an asynchronous request handed to a FaviconFetchCallback.
 * initialize creates the fetch service and releaseService destroys it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabFavicon;
import org.chromium.url.GURL;

public final class TabFaviconThemer {

    public final Context context;
    /**
     * Stored as a byte: isIncognito tests for 1, several methods branch on 4, and any other value
     * takes the normal branch.
     */
    public final byte tabType;
    /**
     * profile and faviconService stay null until initialize runs.
     */
    public Profile profile;
    public boolean initialized;
    public FaviconFetcher2 faviconService;
    public final int normalIconSize;
    public final int largeIconSize;
    public final int incognitoIconSize;
    /**
     * Size requested from the fetch service: largeIconSize for tab type 1, incognitoIconSize for
     * type 4, otherwise normalIconSize.
     */
    public final int iconSize;
    /**
     * Inset on every side of the layered icon for tab type 1, after passing through
     * AccessibilityAnnouncer.scaleDimension with the display metrics.
     */
    public final int borderWidth;
    public final int cornerRadius;
    public final FaviconSource faviconSource;
    public final int tabCardThemeColor;
    public final int accentColor;
    /**
     * getFallbackIcon reads faviconRounded and the Alt and Hover factories; getDefaultFallbackIcon
     * reads faviconCircle, faviconSquare, faviconInkSquare, incognitoTabCard and defaultTabCard.
     */
    public static FallbackIconFactory incognitoTabCard;
    public static FallbackIconFactory defaultTabCardHover;
    public static FallbackIconFactory incognitoTabCardHover;
    public static FallbackIconFactory faviconCircle;
    public static FallbackIconFactory faviconRounded;
    public static FallbackIconFactory faviconSquare;
    public static FallbackIconFactory defaultTabCard;
    public static FallbackIconFactory faviconSquareAlt;
    public static FallbackIconFactory faviconInkSquare;

    public static FallbackIconFactory faviconInkSquareAlt;

    public TabFaviconThemer(Context context, int tabType, int cornerRadiusDimenId, FaviconSource faviconSource) {
        Resources resources;

        this.context = context;
        resources = context.getResources();
        normalIconSize = resources.getDimensionPixelSize(2131234607);
        largeIconSize = resources.getDimensionPixelSize(2131234716);
        incognitoIconSize = resources.getDimensionPixelSize(2131231379);
        // tabType must be assigned before the isIncognito call just below, because isIncognito
        // reads this field.
        this.tabType = (byte) tabType;

        if (isIncognito()) {
            iconSize = largeIconSize;
        } else if (tabType == 4) {
            iconSize = incognitoIconSize;
        } else {
            iconSize = normalIconSize;
        }

        borderWidth = AccessibilityAnnouncer.scaleDimension(resources.getDimensionPixelSize(2131234715), context.getResources().getDisplayMetrics());
        cornerRadius = resources.getDimensionPixelSize(cornerRadiusDimenId);
        this.faviconSource = faviconSource;

        // These resolved colors only feed the factories built below; applyTint resolves the same
        // two ids again on each call.
        int defaultTabCardColor = ColorHelper.resolveColor(2131034571, context, "SemanticColorUtils");
        int checkedTabCardColor = ColorHelper.resolveColor(2131034552, context, "TabCardThemeUtil");
        int incognitoTabCardColor = context.getColor(2131167099);
        int incognitoHoverColor = context.getColor(2131167100);

        tabCardThemeColor = checkedTabCardColor;
        accentColor = incognitoHoverColor;

        // Each static slot is filled only while it is null. The sizes, corner radius and colors of
        // the instance that fills a slot therefore stay in use for later instances, even ones
        // built with a different cornerRadiusDimenId.
        if (TabFaviconThemer.defaultTabCard == null) {
            // Builders 0 and 1 take the default card color, builders 2 and 3 the incognito card
            // colors, and all four use normalIconSize.
            ImageSourceFactory builder = new ImageSourceFactory((byte) 0);
            builder.size = normalIconSize;
            builder.cornerRadius = cornerRadius;
            builder.color = defaultTabCardColor;
            builder.selectedColor = tabCardThemeColor;
            TabFaviconThemer.defaultTabCard = new FallbackIconFactory(builder);
        }
        if (TabFaviconThemer.defaultTabCardHover == null) {
            ImageSourceFactory builder = new ImageSourceFactory((byte) 1);
            builder.size = normalIconSize;
            builder.cornerRadius = cornerRadius;
            builder.color = defaultTabCardColor;
            builder.selectedColor = tabCardThemeColor;
            TabFaviconThemer.defaultTabCardHover = new FallbackIconFactory(builder);
        }
        if (TabFaviconThemer.incognitoTabCard == null) {
            ImageSourceFactory builder = new ImageSourceFactory((byte) 2);
            builder.size = normalIconSize;
            builder.cornerRadius = cornerRadius;
            builder.color = incognitoTabCardColor;
            builder.selectedColor = incognitoHoverColor;
            TabFaviconThemer.incognitoTabCard = new FallbackIconFactory(builder);
        }
        if (TabFaviconThemer.incognitoTabCardHover == null) {
            ImageSourceFactory builder = new ImageSourceFactory((byte) 3);
            builder.size = normalIconSize;
            builder.cornerRadius = cornerRadius;
            builder.color = incognitoTabCardColor;
            builder.selectedColor = incognitoHoverColor;
            TabFaviconThemer.incognitoTabCardHover = new FallbackIconFactory(builder);
        }

        // The two icon factories sized by largeIconSize get borderWidth as styleValue; the four
        // below, sized by incognitoIconSize, get a card color instead.
        if (TabFaviconThemer.faviconCircle == null) {
            IconDrawableFactory iconFactory = new IconDrawableFactory((byte) 5);
            iconFactory.size = largeIconSize;
            iconFactory.cornerRadius = cornerRadius;
            iconFactory.styleValue = borderWidth;
            TabFaviconThemer.faviconCircle = new FallbackIconFactory(iconFactory);
        }
        if (TabFaviconThemer.faviconRounded == null) {
            IconDrawableFactory iconFactory = new IconDrawableFactory((byte) 0);
            iconFactory.size = largeIconSize;
            iconFactory.cornerRadius = cornerRadius;
            iconFactory.styleValue = borderWidth;
            TabFaviconThemer.faviconRounded = new FallbackIconFactory(iconFactory);
        }
        if (TabFaviconThemer.faviconSquare == null) {
            IconDrawableFactory iconFactory = new IconDrawableFactory((byte) 1);
            iconFactory.size = incognitoIconSize;
            iconFactory.cornerRadius = cornerRadius;
            iconFactory.styleValue = defaultTabCardColor;
            TabFaviconThemer.faviconSquare = new FallbackIconFactory(iconFactory);
        }
        if (TabFaviconThemer.faviconSquareAlt == null) {
            IconDrawableFactory iconFactory = new IconDrawableFactory((byte) 2);
            iconFactory.size = incognitoIconSize;
            iconFactory.cornerRadius = cornerRadius;
            iconFactory.styleValue = defaultTabCardColor;
            TabFaviconThemer.faviconSquareAlt = new FallbackIconFactory(iconFactory);
        }
        if (TabFaviconThemer.faviconInkSquare == null) {
            IconDrawableFactory iconFactory = new IconDrawableFactory((byte) 3);
            iconFactory.size = incognitoIconSize;
            iconFactory.cornerRadius = cornerRadius;
            iconFactory.styleValue = incognitoTabCardColor;
            TabFaviconThemer.faviconInkSquare = new FallbackIconFactory(iconFactory);
        }
        if (TabFaviconThemer.faviconInkSquareAlt == null) {
            IconDrawableFactory iconFactory = new IconDrawableFactory((byte) 4);
            iconFactory.size = incognitoIconSize;
            iconFactory.cornerRadius = cornerRadius;
            iconFactory.styleValue = incognitoTabCardColor;
            TabFaviconThemer.faviconInkSquareAlt = new FallbackIconFactory(iconFactory);
        }
    }

    /**
     * Builds a normal and a hover tinted icon from one bitmap. When the two colors are equal, the
     * same drawable serves both, avoiding a second scale.
     */
    public static IconStatePair createStateDrawable(Context context, Bitmap bitmap, int size, int cornerRadius, int normalColor, int hoverColor, int shape) {
        RoundedIconDrawable normalBitmap = createTintedIcon(context, bitmap, size, cornerRadius, normalColor);
        RoundedIconDrawable hoverBitmap = normalColor == hoverColor ? normalBitmap : createTintedIcon(context, bitmap, size, cornerRadius, hoverColor);
        return new IconStatePair(normalBitmap, hoverBitmap, shape);
    }

    /**
     * Draws into a new square ARGB_8888 bitmap of side size, and leaves the drawable's bounds set
     * to that square afterwards.
     */
    public static Bitmap drawToBitmap(int size, Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * SRC_IN keeps the icon's alpha but replaces its colors with color, giving a one-color
     * silhouette of the bitmap.
     */
    public static RoundedIconDrawable createTintedIcon(Context context, Bitmap bitmap, int size, int cornerRadius, int color) {
        RoundedIconDrawable roundedBitmap = createScaledIcon(context, bitmap, size, cornerRadius);
        roundedBitmap.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        return roundedBitmap;
    }

    /**
     * Scales to a size-by-size square with filtering, ignoring the aspect ratio, then wraps the
     * result via AccessibilityAnnouncer.createRoundedDrawable with cornerRadius.
     */
    public static RoundedIconDrawable createScaledIcon(Context context, Bitmap bitmap, int size, int cornerRadius) {
        return AccessibilityAnnouncer.createRoundedDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, size, size, true), cornerRadius);
    }

    /**
     * Layer 1, the scaled icon, is inset by borderWidth on every side over the background
     * resource, leaving that margin of the background uncovered.
     */
    public static LayerDrawable createLayeredIcon(Context context, Bitmap bitmap, int size, int cornerRadius, int borderWidth) {
        RoundedIconDrawable roundedBitmap = createScaledIcon(context, bitmap, size, cornerRadius);
        Drawable background = hs0.a(context, 2131298465);
        LayerDrawable iconDrawable = new LayerDrawable(new Drawable[]{background, roundedBitmap});
        iconDrawable.setLayerInset(1, borderWidth, borderWidth, borderWidth, borderWidth);
        return iconDrawable;
    }

    /**
     * Tints the primary drawable with the default card color. The secondary gets the theme color
     * only when it is a different object; when it is the same object, it keeps the primary's tint.
     */
    public final void applyTint(FaviconDrawables tintedIcon) {
        int defaultColor = ColorHelper.resolveColor(2131034571, context, "SemanticColorUtils");
        PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
        tintedIcon.primaryDrawable.setColorFilter(new PorterDuffColorFilter(defaultColor, tintMode));
        if (tintedIcon.primaryDrawable != tintedIcon.secondaryDrawable) {
            int faviconColor = ColorHelper.resolveColor(2131034552, context, "TabCardThemeUtil");
            tintedIcon.secondaryDrawable.setColorFilter(new PorterDuffColorFilter(faviconColor, tintMode));
        }
    }

    /**
     * initialized stays true after this, so initialize will not create a new service and later
     * fetches return default fallback icons.
     */
    public final void releaseService() {
        if (faviconService != null) {
            faviconService.destroy();
            faviconService = null;
        }
    }

    public final void fetchFavicon(FaviconRequest config, final Callback callback) {

        boolean incognito = config.incognito;
        final GURL gurl = config.url;

        // Fallback URLs are answered at once with getFallbackIcon, without using the service.
        if (UrlUtils.isFallbackUrl(gurl)) {
            callback.onResult(getFallbackIcon(incognito));
        } else {
            // Before initialize or after releaseService there is no service, so the default
            // fallback icon is returned synchronously.
            if (faviconService == null) {
                callback.onResult(getDefaultFallbackIcon(incognito));
                return;
            }
            Tab tab = config.tab;
            // The tab's own bitmap is tried only when both the tab and faviconSource are non-null.
            Bitmap bitmap = (tab == null || faviconSource == null) ? null : TabFavicon.getBitmapWithFallback(tab, false);
            if (bitmap != null) {
                Drawable faviconDrawable = createFaviconDrawable(bitmap);
                // The same drawable fills both FaviconResult slots on this path.
                FaviconResult factory = new FaviconResult(faviconDrawable, faviconDrawable, gurl);
                callback.onResult(factory);
                return;
            }
            // The callback object is given this themer, the incognito flag, the URL and the
            // caller's callback for the service's reply.
            FaviconFetchCallback faviconCallback = new FaviconFetchCallback();
            faviconCallback.owner = this;
            faviconCallback.incognito = incognito;
            faviconCallback.url = gurl;
            faviconCallback.callback = callback;
            final boolean isFallback = config.fallback;
            int iconSize = TabFaviconThemer.this.iconSize;
            Profile normalProfile = TabFaviconThemer.this.profile;
            // Incognito requests call e(false) on the stored profile and use its result; this
            // needs initialize to have set profile.
            if (incognito) {
                normalProfile = normalProfile.e(false);
            }
            // requestFavicon is used only for a fallback request that is not incognito; every
            // other combination of the two flags uses requestRawFavicon.
            if (!isFallback || incognito) {
                faviconService.requestRawFavicon(normalProfile, gurl, iconSize, false, faviconCallback);
            } else {
                faviconService.requestFavicon(normalProfile, gurl, iconSize, false, faviconCallback);
            }
        }
    }

    /**
     * Picks a factory by tab type first and by the request's incognito flag second. Tint is
     * applied only when isIncognito() and incognito are both false, which selects faviconSquareAlt
     * or defaultTabCardHover.
     */
    public final FaviconDrawables getFallbackIcon(boolean incognito) {
        FaviconDrawables factory;
        if (isIncognito()) {
            factory = faviconRounded.create(context);
        } else if (tabType == 4) {
            if (incognito) {
                factory = faviconInkSquareAlt.create(context);
            } else {
                factory = faviconSquareAlt.create(context);
            }
        } else if (incognito) {
            factory = incognitoTabCardHover.create(context);
        } else {
            factory = defaultTabCardHover.create(context);
        }
        if (!isIncognito() && !incognito) {
            applyTint(factory);
        }
        return factory;
    }

    /**
     * Same selection order as getFallbackIcon but over the other five factories; only
     * faviconSquare and defaultTabCard are tinted, inside their branches.
     */
    public final FaviconDrawables getDefaultFallbackIcon(boolean incognito) {
        FaviconDrawables factory;
        if (isIncognito()) {
            factory = faviconCircle.create(context);
        } else if (tabType == 4) {
            if (incognito) {
                factory = faviconInkSquare.create(context);
            } else {
                factory = faviconSquare.create(context);
                applyTint(factory);
            }
        } else if (incognito) {
            factory = incognitoTabCard.create(context);
        } else {
            factory = defaultTabCard.create(context);
            applyTint(factory);
        }
        return factory;
    }

    /**
     * Only the first call stores the profile and creates the service; later calls are ignored,
     * even with a different profile.
     */
    public final void initialize(Profile profile) {
        if (!initialized) {
            this.profile = profile;
            faviconService = new FaviconFetcher2();
            initialized = true;
        }
    }

    public final boolean isIncognito() {
        return tabType == 1;
    }

    /**
     * Sizes follow iconSize for each tab type, and only tab type 1 gets the bordered layer; tab
     * type 4, for example, scales to incognitoIconSize with no background.
     */
    public final Drawable createFaviconDrawable(Bitmap bitmap) {
        Drawable icon;

        if (isIncognito()) {
            icon = createLayeredIcon(context, bitmap, largeIconSize, this.cornerRadius, borderWidth);
        } else if (tabType == 4) {
            icon = createScaledIcon(context, bitmap, incognitoIconSize, cornerRadius);
        } else {
            icon = createScaledIcon(context, bitmap, normalIconSize, cornerRadius);
        }
        return icon;
    }
}
