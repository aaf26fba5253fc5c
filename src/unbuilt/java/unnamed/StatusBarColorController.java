/*
 * Computes the status bar color for a browser activity and applies it to the window and the task
 * description. updateStatusBar first derives a base color from the tab, incognito, night-mode and
 * theme state. It then layers an override, a scroll blend and two overlays on top before calling
 * applyColor. Every observer callback below updates one field and re-runs updateStatusBar. The
 * static map remembers the last task colors for each activity, so repeated calls with the same
 * colors skip the task-description update.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class StatusBarColorController implements Destroyable2, ThemeObserver, VisibilityObserver, TabObserver5, VisibilityObserver2, BooleanSettingListener {
    /**
     * The weak keys let an entry disappear once its activity is no longer referenced elsewhere.
     */
    public static final WeakHashMap sActivityColors = new WeakHashMap<>();
    public int overrideColor;
    public int resolvedColor;
    public boolean useColorRes;
    public int scrollColorFrom;
    public float scrollFraction;
    public boolean hasScrollColor;
    public boolean nightModeOn;
    public BitmapLoadListener2 colorListener;
    public TabObserverHandle sheetObserver;
    public Window window;
    public boolean isAttached;
    public Activity activity;
    public SceneOverlayListener tabPriceTracker;
    public ObserverHost2 incognitoLayer;
    public ThemeColorHandle themeColorHandle;
    public Callback callback;
    public ThemeColorState themeSettings;
    public TabModelOwner tabModelOwner;
    public ActivityHost activityHost;
    public int lightColor;
    public int darkColor;
    public int incognitoColor;
    public int incognitoDarkColor;
    public int incognitoVisibleColor;
    public int incognitoVisibleDarkColor;
    public int secondaryColor;
    public CardObserver cardObserver;
    public Callback cardCallback;
    public ActivityInsetsHandler insetsHandler;
    public boolean isDefaultThemeColor;
    public int colorRes;
    public int newTabColor;
    public boolean waitForScroll;
    public ActiveModelSource subscription;
    public DelayedTaskFactory delayedTask;
    public Tab currentTab;
    public boolean isNightMode;
    public boolean isIncognito;
    public boolean isVisible;
    public int extraOffset;
    public boolean hasExtraOffset;

    /**
     * Reuses the background color last recorded for this activity, or 0 when none has been
     * recorded, which applyColor treats as leaving the task background unset.
     */
    public static void applyStatusBarColor(TabModelOwner tabModelOwner, Activity activity, int i) {
        TaskColorState taskColorState = (TaskColorState) sActivityColors.get(activity);
        applyColor(tabModelOwner, activity, i, false, taskColorState != null ? taskColorState.backgroundColor : 0);
    }

    public static void applyColor(TabModelOwner tabModelOwner, Activity activity, int color, boolean deferToScroll, int backgroundColor) {
        Window window = activity.getWindow();
        View rootView = window.getDecorView().getRootView();
        boolean useLightIcons = !ColorUtils4.isLightColor(color);
        // Without a present tab model owner, the window is colored directly and icon lightness is
        // chosen here. Otherwise the owner receives the color and the deferral flag.
        if (tabModelOwner == null || !tabModelOwner.isPresent) {
            SystemBarStyle.setLightStatusBarIcons(rootView, useLightIcons);
            SystemBarStyle.setStatusBarColor(window, color);
        } else {
            tabModelOwner.setStatusBarColor(color, deferToScroll);
        }
        // Setting the top byte makes the color fully opaque before it goes into the task
        // description.
        int opaqueColor = color | 0xff000000;
        TaskColorState obj = new TaskColorState();
        obj.statusColor = opaqueColor;
        obj.backgroundColor = backgroundColor;
        WeakHashMap weakHashMap = sActivityColors;
        // An equal stored state means the task description already matches, so it is not rebuilt.
        if (obj.equals(weakHashMap.get(activity))) {
            return;
        }
        weakHashMap.put(activity, obj);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityManager.TaskDescription.Builder statusBarColor = AndroidCompat.newTaskDescriptionBuilder().setPrimaryColor(opaqueColor).setStatusBarColor(opaqueColor);
            // A background color of 0 means none was supplied, so the builder's default is kept.
            if (backgroundColor != 0) {
                statusBarColor.setBackgroundColor(backgroundColor);
            }
            activity.setTaskDescription(statusBarColor.build());
            return;
        }
        // Before the Tiramisu API level, only the primary color is passed, with no label or icon.
        activity.setTaskDescription(new ActivityManager.TaskDescription(null, null, opaqueColor));
    }

    @Override
    public final void setVisible(boolean incognito) {
        this.isIncognito = incognito;
        updateStatusBar();
    }

    @Override
    public final void onChanged(boolean nightMode) {
        // Night-mode changes are taken only while attached and while the insets handler is
        // flagged; otherwise the stored flag stays unchanged.
        if (this.isAttached && KeyboardOverlapHelper.hasFlaggedState(this.insetsHandler)) {
            this.nightModeOn = nightMode;
            updateStatusBar();
        }
    }

    @Override
    public final void setOverrideColor(int color) {
        this.overrideColor = color;
        updateStatusBar();
    }

    /**
     * Chooses among six colors by incognito, visibility and night mode. For example, an incognito,
     * visible, night-mode state returns incognitoVisibleDarkColor.
     */
    public final int getTargetColor() {
        if (!this.isIncognito) {
            return this.isNightMode ? this.darkColor : this.lightColor;
        }
        if (this.isVisible) {
            return this.isNightMode ? this.incognitoVisibleDarkColor : this.incognitoVisibleColor;
        }
        return this.isNightMode ? this.incognitoDarkColor : this.incognitoColor;
    }

    public final boolean isOnNativePage() {
        Tab tab = this.currentTab;
        return tab != null && (tab.y() instanceof NavigationButtonController);
    }

    public final void setPendingColor(int colorResId) {
        // The pending color is recorded only while detached or while a scroll color is active. It
        // marks the theme color as default, so the later branches fall back to colorRes.
        if (!this.isAttached || this.hasScrollColor) {
            this.isDefaultThemeColor = true;
            this.colorRes = colorResId;
            updateStatusBar();
        }
    }

    public final void setScrollColor(int fromColor, float fraction) {
        // Scroll updates are ignored unless scroll coloring is enabled.
        if (this.hasScrollColor) {
            this.scrollColorFrom = fromColor;
            this.scrollFraction = fraction;
            updateStatusBar();
        }
    }

    public final void updateStatusBar() {
        ActivityHost activityHost = this.activityHost;
        Activity activity = this.activity;
        ActivityInsetsHandler activityInsetsHandler = this.insetsHandler;
        Window window = this.window;
        boolean attached = this.isAttached;
        int colorForTab = this.incognitoLayer.getColorForTab(this.currentTab);
        // 16777216 selects the mode's default color; 0 falls back to page and theme state.
        if (colorForTab == 16777216) {
            colorForTab = getTargetColor();
        } else if (colorForTab == 0) {
            // When attached, the color comes from colorRes when useColorRes is set, or else from
            // the background resolver.
            if (attached) {
                if (this.useColorRes) {
                    colorForTab = this.colorRes;
                } else {
                    colorForTab = BackgroundColorResolver.resolve(window.getContext(), this.isNightMode, KeyboardOverlapHelper.hasFlaggedState(activityInsetsHandler), this.nightModeOn);
                }
            } else if (this.isIncognito) {
                // In incognito, the mode color is used unless the theme is the default and the
                // bottom-bar exception does not apply, in which case colorRes is used.
                colorForTab = (!this.isDefaultThemeColor || (activityHost.type == 1 && BottomBarUtils.isEnabledOnDevice(activity))) ? getTargetColor() : this.colorRes;
            } else if (isOnNativePage()) {
                colorForTab = this.newTabColor;
            } else if (!this.isDefaultThemeColor || (activityHost.type == 1 && BottomBarUtils.isEnabledOnDevice(activity))) {
                ThemeColorState themeSettings = this.themeSettings;
                Tab tab2 = this.currentTab;
                int targetColor = getTargetColor();
                if (tab2 != null) {
                    if (!themeSettings.colorEnabled) {
                        targetColor = themeSettings.color;
                    }
                } else {
                    themeSettings.getClass();
                }
                colorForTab = targetColor;
            } else {
                colorForTab = this.colorRes;
            }
        }
        // The color is recorded before the override and the scroll blend, so resolvedColor
        // reflects only tab and theme state.
        this.resolvedColor = colorForTab;
        int override = this.overrideColor;
        // An override of 0 means no override is set.
        if (override != 0) {
            colorForTab = override;
        }
        if (attached) {
            float f = this.scrollFraction;
            // The scroll blend applies only while attached and only with a positive fraction,
            // which is used as the blend weight toward scrollColorFrom.
            if (f > 0.0f) {
                colorForTab = ColorUtils4.blendRgb(colorForTab, this.scrollColorFrom, f);
            }
        }
        // The card observer's color and then extraOffset are each overlaid at full weight onto the
        // chosen color.
        int blendOverlay = ColorUtils4.blendOverlay(ColorUtils4.blendOverlay(colorForTab, (Integer) this.cardObserver.value, 1.0f), this.extraOffset, 1.0f);
        // On older API levels the background stays 0, so applyColor leaves the task background
        // unset.
        int taskBackgroundColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? BackgroundColorResolver.resolve(window.getContext(), this.isNightMode, KeyboardOverlapHelper.hasFlaggedState(activityInsetsHandler), this.nightModeOn) | 0xff000000
                : 0;
        // Deferral to scrolling is requested only on a native page outside incognito while
        // waitForScroll is set.
        boolean deferToScroll = this.waitForScroll && isOnNativePage() && !this.isIncognito;
        applyColor(this.tabModelOwner, activity, blendOverlay, deferToScroll, taskBackgroundColor);
    }

    @Override
    public final void onDestroy() {
        this.themeColorHandle.destroy();
        SceneOverlayListener sceneOverlayListener = this.tabPriceTracker;
        if (sceneOverlayListener != null) {
            ((SheetManager) sceneOverlayListener).removeSheetObserver(this.sheetObserver);
        }
        ActiveModelSource activeModelSource = this.subscription;
        if (activeModelSource != null) {
            activeModelSource.activeModelHolder.removeListener(this.callback);
        }
        DelayedTaskFactory delayedTaskFactory = this.delayedTask;
        // The delayed task is cleared after cancelling, so a second destroy does not cancel it
        // again.
        if (delayedTaskFactory != null) {
            delayedTaskFactory.cancel();
            this.delayedTask = null;
        }
        this.cardObserver.removeListener(this.cardCallback);
        BitmapLoadListener2 bitmapLoadListener2 = this.colorListener;
        if (bitmapLoadListener2 != null) {
            Preferences.instance.removeListener(bitmapLoadListener2);
        }
    }

    @Override
    public final void onTabShown() {
        this.isVisible = true;
        updateStatusBar();
    }

    @Override
    public final void onTabHidden() {
        this.isVisible = false;
        updateStatusBar();
    }
}
