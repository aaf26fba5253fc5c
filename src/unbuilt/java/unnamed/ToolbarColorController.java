/*
 * Computes toolbar background and tint colors from a pending tab color, a fixed override, the
 * current tab's color and dark or default resources. It applies them either directly or through a
 * 150 ms animation. updateColors drives this, using getToolbarColor for the tint. It remembers the
 * last applied colors and incognito flag in fields, so repeated calls with unchanged inputs return
 * early.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class ToolbarColorController {
   public boolean forceColor;
   public int tintAlpha;
   public boolean wasDark;
   public ToolbarView toolbarView;
   public ValueAnimator colorAnimator;
   public boolean animationStarted;
   public boolean isIncognito;
   public Integer targetColor;
   public int lastBgColor;
   public int lastTint;
   public Integer overrideColor;
   public DialogDismisser colorHelper;
   public FullscreenProvider selector;
   public SceneOverlayListener tabs;
   public Tab currentTab;
   public CardObserver tabColorState;
   public TabModelOrchestrator deviceFormFactor;
   public Context context;
   public Callback onTintChanged;
   public Callback onColorChanged;
   public CardObserver overrideState;
   public ContentLayoutController nightModeHelper;
   public TintProvider tintProvider;
   public DelayedTaskFactory config;
   public ToolbarStyle toolbarStyle;
   public StyleController styleController;
   public ThemeColorProvider tabStrip;
   public Callback onUpdate;
   public Callback onCompleted;
   public boolean hasPendingOverride;

   public final void updateColors(boolean incognito, boolean immediate) {
      Context context = this.context;
      DualSettingsBase settings = (DualSettingsBase)this.toolbarView;
      // The old dark flag is kept so the no-change check below can compare it; wasDark itself is
      // refreshed even when the method returns early.
      boolean previousDark = this.wasDark;
      this.wasDark = this.deviceFormFactor.isIncognitoActive() || this.forceColor;
      int baseColor;
      Object pendingColor;
      // Background priority is a pending tab color when hasPendingOverride is set, then
      // overrideColor, then the current tab's a() result when tabs report state 1, then the dark
      // or default background.
      if (this.hasPendingOverride && (pendingColor = this.tabColorState.value) != null) {
         baseColor = (Integer)pendingColor;
      } else if (this.overrideColor != null) {
         baseColor = this.overrideColor;
      } else {
         SceneOverlayListener tabs = this.tabs;
         if (tabs != null && ((SheetManager)tabs).getState() == 1 && this.currentTab != null) {
            baseColor = this.currentTab.a();
         } else if (this.wasDark) {
            baseColor = context.getColor(2131169085);
         } else {
            baseColor = BackgroundColors.getDefaultBgColor(context);
         }
      }

      int bgColor = ColorUtils4.blendOverlay(baseColor, this.tintAlpha, 1.0F);
      // Skips the work, unless immediate is set, when an animation is already heading to this
      // exact color for the same incognito state.
      if (!immediate && this.targetColor != null && this.targetColor.equals(bgColor) && this.isIncognito == incognito) {
         return;
      }

      // Read before lastBgColor is overwritten, since it becomes the animation's start value.
      int previousBgColor = this.lastBgColor;
      int tint = ColorUtils4.blendOverlay(this.getToolbarColor(this.wasDark, incognito), this.tintAlpha, 1.0F);
      boolean animationEnabled = FeatureToggles.colorAnimation.isEnabled();
      // When nothing has changed since the last applied colors, the call ends here unless an
      // animation is still running; in that case the animation is ended and the colors reapplied.
      if (animationEnabled && this.animationStarted && previousBgColor == bgColor && this.lastTint == tint && previousDark == this.wasDark && this.isIncognito == incognito) {
         if (this.colorAnimator == null || !this.colorAnimator.isRunning()) {
            return;
         }
      }

      this.animationStarted = true;
      this.lastBgColor = bgColor;
      this.lastTint = tint;
      this.isIncognito = incognito;
      if (this.colorAnimator != null && this.colorAnimator.isRunning()) {
         this.colorAnimator.end();
      }

      // Colors are set at once if immediate is set, or if animation is enabled and the background
      // is unchanged. They are also set at once when edge-to-edge is not enforced by target SDK
      // and the context is not an Activity that passes the edge-to-edge check with overrideState
      // set. Any other case animates.
      if ((!(context instanceof Activity) || !EdgeToEdgeState.isOppoXiaomiEdgeToEdge((Activity)context) || this.overrideState.value == null) && !EdgeToEdgeState.isEnforcedByTargetSdk() || immediate || animationEnabled && previousBgColor == bgColor) {
         settings.setFirstSetting(bgColor);
         settings.setSecondSetting(tint);
      } else {
         this.colorAnimator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(150L);
         this.colorAnimator.setInterpolator(MotionInterpolators.linearInterpolator);
         this.targetColor = bgColor;
         this.colorAnimator.addListener(new ColorAnimationListener(this));
         ValueAnimator animator = this.colorAnimator;

         SidePanelAnimationListener updateListener;
         updateListener = new SidePanelAnimationListener();
         updateListener.owner = this;
         updateListener.startValue = previousBgColor;
         animator.addUpdateListener(updateListener);
         this.colorAnimator.start();
      }

   }

   public final int getToolbarColor(boolean isDark, boolean incognito) {
      CardObserver tabColorState = this.tabColorState;
      if (this.hasPendingOverride) {
         Object pendingColor = tabColorState.value;
         if (pendingColor != null) {
            return (Integer)pendingColor;
         }
      }

      // Outside incognito, overrideColor and then the tab color take precedence; in incognito only
      // the pending tab color can beat the resource colors.
      if (!incognito) {
         Integer overrideColor = this.overrideColor;
         if (overrideColor != null) {
            return overrideColor;
         }

         SceneOverlayListener tabs = this.tabs;
         if (tabs != null && ((SheetManager)tabs).getState() == 1) {
            Tab tab = this.currentTab;
            if (tab != null) {
               return tab.a();
            }
         }
      }

      Context context = this.context;
      if (isDark) {
         return context.getColor(2131165369);
      } else {
         return context.getColor(2131165678);
      }
   }
}
