/*
 * Keeps a host fragment's color and tint in step with theme, tint and night-mode changes. Tint and
 * night-mode callbacks rerun the full tint calculation, while a theme change only reapplies the
 * base color. With the theme path enabled, colors come from ToolbarColors and from tint resources
 * chosen by whether that color is light; otherwise the default scheme supplies color, mode and
 * tint. Both updates do nothing while target is null, and both set the target's suppressCallbacks
 * flag around their call to it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorStateUpdater implements TabListener, TintChangeListener, BooleanSettingListener {
  public HostFragment target;
  public BaseIntentHolder colorSettings;
  public ThemeStateSource themeSettings;
  public DefaultColorScheme defaultSettings;
  public Context context;
  public boolean nightMode;

  @Override
  public final void onTintChanged(ColorStateList activeTab, ColorStateList inactiveTab, int colorMode) {
    updateColors();
  }

  @Override
  public final void onChanged(boolean nightMode) {
    // Stored first because updateColors reads it to pick the active background tint in theme mode.
    this.nightMode = nightMode;
    updateColors();
  }

  /**
   * Theme-derived colors apply only when both the color settings and the theme state source allow
   * them.
   */
  public final boolean isThemeEnabled() {
    BaseIntentHolder cs = this.colorSettings;
    ThemeStateSource ts = this.themeSettings;
    return ThemeColorUtils.supportsThemeColor(cs) && KeyboardOverlapHelper.hasFlaggedState(ts);
  }

  public final void applyColor() {
    if (this.target != null) {
      boolean hasDarkTheme;
      int color;
      if (isThemeEnabled()) {
        BaseIntentHolder cs = this.colorSettings;
        // Theme mode 1 is passed as the dark flag; any other mode asks for the light variant.
        hasDarkTheme = cs.getThemeMode() == 1;
        color = ToolbarColors.getThemedColor(this.context, hasDarkTheme);
      } else {
        DefaultColorScheme ds = this.defaultSettings;
        color = ds.defaultColor;
      }

      HostFragment t = this.target;
      // The flag is raised only for the span of setColor and cleared right after.
      t.suppressCallbacks = true;
      t.setColor(color, false);
      t = this.target;
      t.suppressCallbacks = false;
    }
  }

  public final void updateColors() {
    Context ctx = this.context;
    DefaultColorScheme ds = this.defaultSettings;
    int colorMode;
    if (this.target == null) {
      return;
    }

    int color;
    if (isThemeEnabled()) {
      BaseIntentHolder cs = this.colorSettings;
      boolean hasDarkTheme = cs.getThemeMode() == 1;
      color = ToolbarColors.getThemedColor(ctx, hasDarkTheme);
    } else {
      color = ds.defaultColor;
    }

    if (isThemeEnabled()) {
      // In theme mode the mode follows the computed color: a light color gives 1, a dark one 0.
      colorMode = ColorUtils4.isLightColor(color) ? 1 : 0;
    } else {
      colorMode = ds.getColorMode();
    }

    ColorStateList checkedColor;
    ColorStateList bgColor;
    ColorStateList activeBgColor;

    if (isThemeEnabled()) {
      int selectionColor = TintResources.getTintListRes(colorMode, true);
      checkedColor = ctx.getColorStateList(selectionColor);
    } else {
      checkedColor = ds.defaultTint;
    }

    boolean invertActive = true;
    // Always resolved with the invert flag true; it serves as the active background only when
    // theme mode is off.
    int bgColorId = TintResources.getTintListRes(colorMode, invertActive);
    bgColor = ctx.getColorStateList(bgColorId);

    if (isThemeEnabled()) {
      // Night mode becomes the flag here, so in theme mode the active background tracks night
      // mode, while outside theme mode the night setting has no effect on tints.
      boolean flip = this.nightMode;
      int activeBgColorId = TintResources.getTintListRes(colorMode, flip);
      activeBgColor = ctx.getColorStateList(activeBgColorId);
    } else {
      activeBgColor = bgColor;
    }

    HostFragment t = this.target;
    t.suppressCallbacks = true;
    t.setTint(checkedColor, activeBgColor, colorMode);
    t = this.target;
    t.suppressCallbacks = false;
  }

  @Override
  public final void onThemeChanged(int color, boolean isColorEnabled) {
    applyColor();
  }
}
