/*
 * Toolbar button that recolors its background and icon tints from the incognito state and the
 * multi-window state. The constructor resolves the default and incognito colors, subscribes to the
 * tab model and the lifecycle, and seeds the multi-window flag. Each of the three listener
 * callbacks updates state as needed and then calls updateColors. destroy undoes those
 * registrations and clears the nullable references.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import java.util.HashSet;

public final class ColorAwareToolbarButton extends TintedButtonBase implements BooleanChangeListener, BooleanSettingListener, EnabledListener {
   public SceneOverlayListener colorSource;
   public DownloadOptions colorObserver;
   public final Context context;
   public final int defaultColor;
   public final int incognitoColor;
   public boolean inMultiWindow;
   public boolean incognito;
   public TabCountChecker windowObserver;
   /**
    * Created once and kept final so that destroy removes the same listener instance that was
    * registered elsewhere.
    */
   public final ChildLifecycleObserver colorListener;
   public final ObserverRegistrar lifecycle;

   public ColorAwareToolbarButton(Context context, ObserverRegistrar lifecycle, TabCountChecker windowObserver) {
      super(context);
      this.context = context;
      // The default color comes from a theme value, while the incognito color comes from a fixed
      // color resource.
      int themeValue = ThemeUtils.requireThemeValue(2131034614, context, "ChromeColors");
      this.defaultColor = ColorUtils3.getColorFromValue(context, themeValue);
      this.incognitoColor = context.getColor(2131169084);
      // The listener keeps a back reference to this button.
      ChildLifecycleObserver listener = new ChildLifecycleObserver();
      listener.owner = this;
      this.colorListener = listener;
      this.windowObserver = windowObserver;
      // With no window observer there is no tab model subscription, and updateColors never swaps
      // in the multi-window tint.
      if (windowObserver != null) {
         windowObserver.tabModel.addObserver(this);
      }

      HashSet affectedManufacturers = KeyboardOverlapHelper.affectedManufacturers;
      boolean inMultiWindow;
      // The flag starts false only when a lifecycle is given and its state is above 3; with no
      // lifecycle, or with state 0 to 3, it starts true (state 5 gives false, state 2 gives true).
      if (lifecycle != null && ((LifecycleDispatcher) lifecycle).state > 3) {
         inMultiWindow = false;
      } else {
         inMultiWindow = true;
      }

      this.inMultiWindow = inMultiWindow;
      this.lifecycle = lifecycle;
      if (lifecycle != null) {
         ((LifecycleDispatcher) lifecycle).register(this);
      }
   }

   /**
    * Stores the new multi-window value before recoloring, so updateColors reads the fresh flag.
    */
   @Override
   public final void onChanged(boolean isInMultiWindowMode) {
      this.inMultiWindow = isInMultiWindowMode;
      this.updateColors();
   }

   /**
    * Stores the incognito state before recoloring, because both the background and the tint layer
    * depend on it.
    */
   @Override
   public final void onIncognitoChanged(boolean isIncognito) {
      this.incognito = isIncognito;
      this.updateColors();
   }

   /**
    * The base class is torn down first, and then each optional registration is undone only if it
    * is present.
    */
   @Override
   public final void destroy() {
      super.destroy();
      // Nulling the observer after detaching makes a second destroy skip it.
      DownloadOptions observer = this.colorObserver;
      if (observer != null) {
         observer.detach(this);
         this.colorObserver = null;
      }

      // The same listener instance created in the constructor is removed from the source.
      SceneOverlayListener source = this.colorSource;
      if (source != null) {
         ChildLifecycleObserver listener = this.colorListener;
         ((SheetManager)source).removeListener(listener);
         this.colorSource = null;
      }

      // The lifecycle reference is final and not cleared, so a second destroy unregisters it
      // again.
      if (this.lifecycle != null) {
         ((LifecycleDispatcher) this.lifecycle).unregister(this);
      }
      TabCountChecker windowObserver = this.windowObserver;
      if (windowObserver != null) {
         windowObserver.tabModel.removeObserver(this);
         this.windowObserver = null;
      }

   }

   /**
    * The enabled value is not stored; colors are recomputed from the current incognito and
    * multi-window state.
    */
   @Override
   public final void onEnabledChanged(boolean enabled) {
      this.updateColors();
   }

   /**
    * Recomputes the background color and both icon tints from the stored state.
    */
   public final void updateColors() {
      // Incognito selects the incognito color; otherwise the theme default is used, and the choice
      // is applied without the second option (false).
      int background = this.defaultColor;
      if (this.incognito) {
         background = this.incognitoColor;
      }

      this.applyBackground(background, false);
      // The tint layer is 3 normally and 2 in incognito, and it feeds both the base tint and the
      // multi-window tint resource.
      int colorLayerState = 3;
      if (this.incognito) {
         colorLayerState = 2;
      }

      Context context = this.context;
      ColorStateList outerColor = ToolbarColors.iconTint(context, colorLayerState, true);
      ColorStateList colorStateList = outerColor;
      TabCountChecker windowObserver = this.windowObserver;
      // The second tint is replaced only while the activity is actually in multi-window mode,
      // using a resource chosen from the layer and the stored flag; otherwise both tints are the
      // same list.
      if (windowObserver != null && windowObserver.activity.isInMultiWindowMode()) {
         int tintResource = ToolbarColors.tintResource(colorLayerState, this.inMultiWindow);
         colorStateList = context.getColorStateList(tintResource);
      }

      this.applyTints(outerColor, colorStateList, colorLayerState);
   }
}
