/*
 * Builds the configuration for a custom-tab style screen from an intent. The constructor either
 * takes a ready CustomTabIntentDataHolder or assembles one from the intent's auth tab extras. It
 * then derives the color scheme, the navigation icon and a set of feature codes from that holder.
 * Most getters read holder fields directly, a few invert or map them, and the calling package is
 * looked up lazily from the intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import org.chromium.chrome.browser.browserservices.intents.CustomTabIntentDataHolder;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder;
import org.chromium.url.GURL;

public final class CustomTabConfig extends BaseIntentHolder {
    public final Intent intent;
    public final CustomTabIntentDataHolder holder;
    public final Drawable navigationIcon;
    public final ColorSchemeParams colorScheme;
    /**
     * Filled lazily by getCallingPackage.
     */
    public String cachedCallingPackage;

    public CustomTabConfig(Intent intent, Context context, int requestedMode, CustomTabIntentDataHolder data) {
        this.intent = intent;
        if (data != null) {
            this.holder = data;
        } else {
            // No holder was given, so build one from the auth tab extras of the intent
            CustomTabIntentDataBuilder builder = new CustomTabIntentDataBuilder();
            builder.modeA = 6;
            builder.heightA = 7;
            builder.heightB = 1;
            builder.showMenu = true;
            builder.showToolbar = true;
            builder.session = SessionHolder.b2(intent);
            builder.url = FlagUtil.getStringExtra(intent, "org.chromium.chrome.browser.calling_activity_package");
            builder.tagQ = FlagUtil.getStringExtra(intent, "androidx.browser.auth.extra.REDIRECT_SCHEME");

            // The intent may carry the https redirect as a host and a path; combine them into a URL
            String host = FlagUtil.getStringExtra(intent, "androidx.browser.auth.extra.HTTPS_REDIRECT_HOST");
            String path = FlagUtil.getStringExtra(intent, "androidx.browser.auth.extra.HTTPS_REDIRECT_PATH");

            if (host != null && path != null) {
                GURL gurl = new GURL("https://" + host + path);
                builder.tagR = gurl.e();
                builder.tagS = gurl.g();
            }
            // When the ephemeral browsing extra is true the mode byte is 2; otherwise it is 0.
            builder.modeB = FlagUtil.getBooleanExtra(intent, "androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING", false) ? (byte) 2 : (byte) 0;
            builder.enableB = true;

            // The close button icon is scaled to a square of the dimension resource's pixel size
            // when either side differs, and the original bitmap is recycled after scaling.
            Bitmap bitmap = (Bitmap) FlagUtil.getObjectExtra(intent, "android.support.customtabs.extra.CLOSE_BUTTON_ICON");
            if (bitmap != null) {
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131234846);
                if (bitmap.getWidth() != dimensionPixelSize || bitmap.getHeight() != dimensionPixelSize) {
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, dimensionPixelSize, dimensionPixelSize, true);
                    bitmap.recycle();
                    bitmap = createScaledBitmap;
                }
            }
            builder.icon = bitmap;
            // Each color scheme is read on its own, and any Throwable is logged and replaced with
            // an all-null ResultPair, so a bad scheme does not abort construction.
            try {
                builder.primaryPair = CustomTabsColorSchemeReader.readColorScheme(1, intent);
            } catch (Throwable th) {
                Log.e("cr_AuthTabColorProvider", "Failed to parse AuthTabColorSchemeParams");
                builder.primaryPair = new ResultPair(null, null, null);
            }
            try {
                builder.secondaryPair = CustomTabsColorSchemeReader.readColorScheme(2, intent);
            } catch (Throwable th2) {
                Log.e("cr_AuthTabColorProvider", "Failed to parse AuthTabColorSchemeParams");
                builder.secondaryPair = new ResultPair(null, null, null);
            }
            data = builder.build();
            this.holder = data;
        }
        int i;
        Bitmap bitmap2 = data.t0;
        // A requested mode of 0 is treated as 1; only a resulting mode of 2 selects Q0, and every
        // other value selects P0.
        if (requestedMode == 0) {
            i = 1;
        } else {
            i = requestedMode;
        }
        ResultPair resultPair;
        if (i == 2) {
            resultPair = data.Q0;
        } else {
            resultPair = data.P0;
        }
        int color;
        ColorSchemeParams colorSchemeParams = new ColorSchemeParams();
        Integer num = resultPair.toolbarColor;
        colorSchemeParams.hasCustomColor = num != null;
        // ORing with -16777216 (0xFF000000) forces full alpha, so 0x00336699 becomes 0xFF336699.
        // Without a custom color the theme color is used and hasCustomColor stays false.
        if (num != null) {
            color = num.intValue() | -16777216;
        } else {
            color = ColorUtils3.getColorFromValue(context, ThemeUtils.requireThemeValue(2131034614, context, "ChromeColors"));
        }
        colorSchemeParams.toolbarColor = color;
        // The status bar always takes the toolbar color.
        colorSchemeParams.statusBarColor = color;
        Integer num2 = resultPair.navigationBarColor;
        // The navigation bar color gets the same alpha forcing but stays null when absent, and the
        // divider color is passed through unchanged.
        Integer valueOf2 = num2 != null ? Integer.valueOf(num2.intValue() | -16777216) : null;
        colorSchemeParams.navigationBarColor = valueOf2;
        colorSchemeParams.navigationBarDividerColor = resultPair.navigationBarDividerColor;
        colorScheme = colorSchemeParams;
        // Uses the holder's t0 bitmap when present, otherwise a drawable resource.
        navigationIcon = bitmap2 != null ? new TintedDrawable(context, bitmap2) : TintedDrawable.fromResource(context, 2131296635);
        // A code is added for each option found, and 59 is added unconditionally.
        FeatureCollector recorder = new FeatureCollector();
        if (bitmap2 != null) recorder.add(5);
        if (requestedMode == 2) recorder.add(7);
        if (requestedMode == 1) recorder.add(8);
        if (FlagUtil.hasExtra(intent, "androidx.browser.customtabs.extra.COLOR_SCHEME")) recorder.add(9);
        if (requestedMode == 0) recorder.add(10);
        if (data.i0 == 2) recorder.add(55);
        recorder.add(59);
        if (data.K0 != null) recorder.add(60);
        if (data.L0 != null) recorder.add(61);
        if (data.M0 != null) recorder.add(62);
    }

    /**
     * Returns the inverse of holder.m0.
     */
    @Override
    public final boolean shouldHideUrlBar() {
        return !this.holder.m0;
    }

    /**
     * Maps an i0 of 2 to 5 and any other value to 0.
     */
    @Override
    public final int getToolbarMode() {
        return this.holder.i0 == 2 ? 5 : 0;
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }

    @Override
    public final SessionHolder getSession() {
        return this.holder.U;
    }

    @Override
    public final int getCustomTabsMode() {
        return this.holder.c0;
    }

    @Override
    public final int getDefaultPosition() {
        return this.holder.h0;
    }

    @Override
    public final int getBackgroundColor() {
        return this.holder.b0;
    }

    /**
     * The lookup repeats on every call while it yields null, because null also marks the value as
     * not cached.
     */
    @Override
    public final String getCallingPackage() {
        if (this.cachedCallingPackage == null) {
            this.cachedCallingPackage = ActivityLauncher.getCallingPackageFromIntent(this.intent);
        }
        return this.cachedCallingPackage;
    }

    @Override
    public final boolean isPrivateMode() {
        return this.holder.s0;
    }

    @Override
    public final String getSecondaryButtonText() {
        return this.holder.L0;
    }

    @Override
    public final String getTertiaryButtonText() {
        return this.holder.M0;
    }

    @Override
    public final String getPrimaryButtonText() {
        return this.holder.K0;
    }

    @Override
    public final String getTitle() {
        return this.holder.V;
    }

    @Override
    public final Drawable getNavigationIconDrawable() {
        return this.navigationIcon;
    }

    @Override
    public final MenuItemState getColorSchemeParams() {
        return this.colorScheme;
    }

    @Override
    public final CustomTabIntentDataHolder getHolderData() {
        return this.holder;
    }

    @Override
    public final boolean isTitleVisible() {
        return this.holder.r0;
    }

    @Override
    public final int getToolbarStyle() {
        return this.holder.i0;
    }

    /**
     * Returns the inverse of holder.n0.
     */
    @Override
    public final boolean shouldShowShareItem() {
        return !this.holder.n0;
    }
}
