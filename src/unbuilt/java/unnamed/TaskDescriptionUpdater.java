/*
 * Keeps the activity's recents task description (title, icon and color) in step with the active
 * tab, or with launch information when it exists. refresh does the setup: it decides whether to
 * act, seeds the fixed color, icon and title, creates the icon cache and favicon fetcher, and
 * registers tab observers whose callback is this object. applyTaskDescription rebuilds the
 * description from these fields on every call. fetchFavicon and setIcon feed it a better icon, and
 * onDestroy releases the fetcher and observers. iconCache and faviconHelper are created only by
 * refresh.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.url.GURL;

public final class TaskDescriptionUpdater implements Refreshable2, ActivityLifecycleObserver {

    public Activity activity;
    public TabHolder8 tabHolder;
    public TabObserverRegistry observerList;
    public BaseIntentHolder intentDelegate;
    public ThemeHelper themeHelper;
    public ShortcutData iconCache;
    public FaviconFetcher2 faviconHelper;
    public TabStateListener2 tabObserver;
    public TabStateListener2 navigationObserver;
    /**
     * Starting color, used whenever the tab provider is active but supplies no color.
     */
    public int taskColor;
    /**
     * Fixed title from launch info. When it is empty, the tab's title or formatted URL is used.
     */
    public String tabTitle;
    /**
     * Fixed icon from launch info. When it is not null, no favicon is requested and it is
     * preferred over cachedIcon.
     */
    public Bitmap faviconBitmap;
    /**
     * When true, the description carries no icon at all.
     */
    public boolean skipIconFetch;
    /**
     * Largest favicon accepted so far by setIcon.
     */
    public Bitmap cachedIcon;

    public final void fetchFavicon() {
        // The description is applied first with whatever icon exists. Then, if no fixed icon is
        // set, a raw favicon is requested for the active tab, and the callback records the URL
        // asked for.
        applyTaskDescription();
        if(this.faviconBitmap == null) {
            Tab tab = this.tabHolder.activeTab;
            if(tab != null) {
                GURL url = tab.getUrl();
                FaviconFetcher2 faviconFetcher = this.faviconHelper;
                Profile profile = tab.getProfile();
                GURL pageUrl = tab.getUrl();
                FaviconUpdateCallback2 callback = new FaviconUpdateCallback2();
                callback.presenter = this;
                callback.url = url;
                faviconFetcher.requestRawFavicon(profile, pageUrl, 0, true, callback);
            }
        }
    }

    public final void setIcon(Bitmap icon) {
        // Ignores null and any icon that is no larger in both width and height. For example, with
        // a 32x32 cached icon, 32x32 is ignored but 32x48 replaces it.
        if(icon == null || this.cachedIcon != null && (icon.getWidth() <= this.cachedIcon.getWidth()) && (icon.getHeight() <= this.cachedIcon.getHeight())) {
            return;
        }

        this.cachedIcon = icon;
        applyTaskDescription();
    }

    public final void applyTaskDescription() {
        TabHolder8 tabHolder0 = this.tabHolder;
        Activity activity = this.activity;
        // Title order: the fixed title, then the tab's title, then its formatted URL. It is null
        // when there is no active tab.
        boolean empty = TextUtils.isEmpty(this.tabTitle);
        Bitmap faviconBitmap0 = null;
        String title;
        if(!empty) {
            title = this.tabTitle;
        } else {
            Tab tab = tabHolder0.activeTab;
            if(tab == null) {
                title = null;
            } else {
                String tabTitle0 = tab.getTitle();
                title = UrlDisplayFormatter.formatUrl(tab.getUrl().k(), false);
                if(!TextUtils.isEmpty(tabTitle0)) {
                    title = tabTitle0;
                }
            }
        }
        // Icon order: the fixed icon, then cachedIcon if large enough, then a generated one.
        // Incognito tabs and a missing tab give no icon.
        if(!this.skipIconFetch) {
            Bitmap faviconBitmap = this.faviconBitmap;
            if(faviconBitmap != null) {
                faviconBitmap0 = faviconBitmap;
            } else {
                Tab tab = tabHolder0.activeTab;
                if(tab != null && !tab.isIncognito()) {
                    ShortcutData iconData = this.iconCache;
                    GURL pageUrl = tab.getUrl();
                    faviconBitmap0 = this.cachedIcon;
                    // iconResId holds the minimum icon side in pixels, set by refresh to 32 times
                    // the density (64 at density 2).
                    int icon = iconData.iconResId;
                    if(faviconBitmap0 == null || faviconBitmap0.getWidth() < icon || faviconBitmap0.getHeight() < icon) {
                        // The generated icon is kept per URL in iconData, so repeated calls for
                        // the same page reuse it.
                        if(pageUrl.equals(iconData.url)) {
                            faviconBitmap0 = iconData.icon;
                        } else {
                            CircleDrawableBuilder builder = iconData.iconFetcher;
                            // The builder is created once and kept on iconData.
                            if(builder == null) {
                                Resources resources = iconData.context.getResources();
                                builder = new CircleDrawableBuilder(resources, 64, 64, 3, -13487566, 30);
                                iconData.iconFetcher = builder;
                            }

                            iconData.url = pageUrl;
                            faviconBitmap0 = iconData.icon = builder.generate(pageUrl.k(), false);
                        }
                    }
                }
            }
        }

        Tab tab1 = tabHolder0.activeTab;
        ThemeHelper themeHelper = this.themeHelper;
        int i = this.taskColor;
        ThemeColorSource activeProvider = themeHelper.activeProvider;
        TabThemeColorProvider attributes = themeHelper.tabProvider;
        // With the tab provider active, the tab's color applies unless useDefault is set or there
        // is no tab, in which case taskColor stays. Any other active provider gives the default
        // provider's color.
        if(activeProvider == attributes) {
            if(tab1 != null) {
                if(!attributes.useDefault) {
                    i = attributes.color;
                }
            }
            else {
                attributes.getClass();
            }
        }
        else {
            i = themeHelper.defaultProvider.color;
        }

        // OR-ing with 0xFF000000 forces full alpha, so 0x336699 becomes 0xFF336699.
        activity.setTaskDescription(new ActivityManager.TaskDescription(title, faviconBitmap0, i | 0xFF000000));
    }

    @Override
    public final void refresh() {
        Activity activity = this.activity;
        BaseIntentHolder intentDelegate = this.intentDelegate;
        LaunchInfo bubble = intentDelegate.getLaunchInfo();
        // Setup runs only when launch info exists or the intent has any bit of 0x10080000.
        // Otherwise nothing is registered.
        if(bubble != null || (activity.getIntent().getFlags() & 0x10080000) != 0) {
            this.taskColor = activity.getColor(2131165556);
            if(bubble != null) {
                // A theme color from the intent overrides the resource color.
                if(intentDelegate.getThemeColorInfo().hasColor()) {
                    this.taskColor = intentDelegate.getThemeColorInfo().getColor();
                }

                this.faviconBitmap = bubble.icon.getBitmap();
                this.tabTitle = bubble.name;
                // skipIconFetch is only ever set to true here, never cleared.
                if(intentDelegate.skipsIconFetch()) {
                    this.skipIconFetch = true;
                }
            }

            ShortcutData iconData = new ShortcutData();
            iconData.context = activity;
            // Minimum icon side of 32 dp in pixels; for example, density 2.5 gives 80.
            iconData.iconResId = (((int)(activity.getResources().getDisplayMetrics().density * 32f)));
            this.iconCache = iconData;
            this.faviconHelper = new FaviconFetcher2();
            TabStateListener2 listener = new TabStateListener2(((byte)0));
            listener.callback = this;
            this.tabObserver = listener;
            TabObserverRegistry registry = this.observerList;
            registry.addObserver(listener);
            // The second observer is registered only while an icon may still need fetching.
            if(this.faviconBitmap == null && !this.skipIconFetch) {
                TabStateListener2 navigationListener = new TabStateListener2(((byte)1));
                navigationListener.callback = this;
                this.navigationObserver = navigationListener;
                registry.addObserver(navigationListener);
            }
        }
    }

    @Override
    public final void onDestroy() {
        FaviconFetcher2 faviconFetcher = this.faviconHelper;
        // The fetcher exists only if refresh ran its setup.
        if(faviconFetcher != null) {
            faviconFetcher.destroy();
        }

        TabObserverRegistry registry = this.observerList;
        registry.removeObserver(this.tabObserver);
        registry.removeObserver(this.navigationObserver);
    }
}
