/*
 * Picks one color and a visibility flag for ToolbarColorController listeners from sheet state,
 * layer visibility, insets and browsing mode. Each callback updates cached fields and then calls
 * refreshFromState, refreshTabCount or applyColor. The refresh methods call applyColor only when a
 * cached input changed. applyColor computes the color by priority, compares the result with
 * appliedColor and appliedVisible, and notifies listeners only when either differs. While isActive
 * is false the color is always null.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

import org.chromium.base.Callback;

public final class ContentLayoutController implements BottomBarListener, ViewportObserver, AnimationCallbacks, ViewStateObserver {
   public CardObserver scrim;
   public TipsDelegate viewState;
   public ActivityLifecycle2 controller;
   public boolean isBrowsing;
   public boolean isFixed;
   public ObserverList2 listeners;
   public BotControlsStacker layerSet;
   public ContentView settings;
   public InsetObserver ownerState;
   public Context context;
   public int mode;
   public boolean hasOverride;
   public Integer overrideColor;
   public Callback onDismiss;
   public Record animator;
   public Callback onChanged;
   public boolean isEnabled;
   public boolean hasSecondary;
   public SheetHost sheet;
   public Integer defaultColor;
   public Integer secondaryColor;
   public Integer appliedColor;
   public Integer browsingColor;
   public int bottomInset;
   public int viewportHeight;
   public boolean isHidden;
   public boolean wasScrimmed;
   public boolean wasOnTop;
   public boolean isActive;
   public boolean isFullscreen;
   public boolean appliedVisible;
   public Integer lastTint;
   public Integer fixedColor;
   public int lastState;
   public ScrollCoordinator scroller;

   // Asks the stacker about an immutable set holding only layer 5.
   public final boolean isTopLayerVisible() {
      BotControlsStacker layers = this.layerSet;
      Object[] layerTypes = new Object[]{5};
      HashSet set = new HashSet<>(1);
      boolean visible = false;
      Object layerType = layerTypes[0];
      Objects.requireNonNull(layerType);
      // A single element is always added, so the duplicate branch never runs and the result comes
      // only from the stacker.
      if (set.add(layerType)) {
         visible = layers.hasVisibleLayerExcluding(Collections.unmodifiableSet(set));
      } else {
         ImmutableSetHelper.reportDuplicate("duplicate element: ", layerType);
      }
      return visible;
   }

   public final void refreshTabCount() {
      wlv insets = this.ownerState.currentInsets;
      if (insets != null) {
         // isActive follows whether this inset value is positive, so 0 turns it off and 48 turns
         // it on; applyColor runs only on a change, and null insets leave everything as it is.
         int bottom = insets.a.i(2).d;
         boolean hasInset;
         if (bottom > 0) {
            hasInset = true;
         } else {
            hasInset = false;
         }

         if (this.isActive != hasInset) {
            this.isActive = hasInset;
            this.applyColor();
         }

      }
   }

   public final void refreshFromState() {
      TipsDelegate state = this.viewState;
      int sheetState = state.getSheetState();
      boolean fullscreen = false;
      boolean enabled;
      // States 0 and -1 count as disabled; any other sheet state enables.
      if (sheetState != 0 && sheetState != -1) {
         enabled = true;
      } else {
         enabled = false;
      }

      if (state.expanded || state.getTargetState() == 1) {
         fullscreen = true;
      }

      Integer tint = state.getTintColor();
      // All four inputs are cached together and applyColor runs only when one differs, so the many
      // callbacks routed here cost little when nothing moved.
      if (!Objects.equals(tint, this.lastTint)
         || enabled != this.isEnabled
         || this.isFullscreen != fullscreen
         || sheetState != this.lastState) {
         this.isEnabled = enabled;
         this.isFullscreen = fullscreen;
         this.lastTint = tint;
         this.lastState = sheetState;
         this.applyColor();
      }

   }

   public final boolean shouldHideToolbar() {
      TipsDelegate state = this.viewState;
      // Returns false while disabled or exempt; below these checks isEnabled is always true, so
      // the later isEnabled terms cannot change the result.
      if (!this.isEnabled) {
         return false;
      } else if (ViewStateChecks.isExempt(state, FeatureFlags17.VIEW_STATE_FEATURE.isEnabled())) {
         return false;
      } else if (BottomBarUtils.isEnabledOnDevice(this.context)) {
         if (this.isFullscreen) {
            // 5 and 6 are distinct, so the duplicate branch that returns false cannot be reached;
            // the result is the negated stacker answer for that set.
            Object[] layerTypes = new Object[]{5, 6};
            HashSet set = new HashSet<>(2);
            for (int i = 0; i < 2; i++) {
               Object layerType = layerTypes[i];
               Objects.requireNonNull(layerType);
               if (!set.add(layerType)) {
                  ImmutableSetHelper.reportDuplicate("duplicate element: ", layerType);
                  return false;
               }
            }
            return !this.layerSet.hasVisibleLayerExcluding(Collections.unmodifiableSet(set));
         } else {
            int sheetState = state.getSheetState();
            if (this.isEnabled && (sheetState == 2 || sheetState == 3) && state.isSettled()) {
               return true;
            } else {
               return !this.layerSet.isLayerVisible(5);
            }
         }
      } else {
         int sheetState = state.getSheetState();
         if (this.isEnabled && (sheetState == 2 || sheetState == 3) && state.isSettled()) {
            return true;
         } else if (this.isFullscreen) {
            Object[] layerTypes = new Object[]{5, 6};
            HashSet set = new HashSet<>(2);
            for (int i = 0; i < 2; i++) {
               Object layerType = layerTypes[i];
               Objects.requireNonNull(layerType);
               if (!set.add(layerType)) {
                  ImmutableSetHelper.reportDuplicate("duplicate element: ", layerType);
                  return false;
               }
            }
            return !this.layerSet.hasVisibleLayerExcluding(Collections.unmodifiableSet(set));
         } else {
            return !this.layerSet.isLayerVisible(5);
         }
      }
   }

   public final void applyColor() {
      TipsDelegate state = this.viewState;
      Integer color = null;
      if (this.isActive) {
         // Priority is the fixed color, then the override, then the cached tint when the toolbar
         // should hide, then the layer and browsing rules below; while isActive is false the color
         // stays null.
         if (this.isFixed && this.fixedColor != null) {
            color = this.fixedColor;
         } else if (this.hasOverride && this.overrideColor != null) {
            color = this.overrideColor;
         } else if (this.shouldHideToolbar()) {
            color = this.lastTint;
         } else {
            selection: {
               if (this.isTopLayerVisible()) {
                  boolean expandedSheet;
                  if (this.isEnabled && state.getSheetState() == 1 && state.expanded) {
                     expandedSheet = true;
                  } else {
                     expandedSheet = false;
                  }

                  int currentMode = this.mode;
                  boolean notFullMode;
                  if (currentMode != 3 && currentMode != 4) {
                     notFullMode = true;
                  } else {
                     notFullMode = false;
                  }

                  // With layers visible, an expanded sheet in state 1, or being hidden outside
                  // modes 3 and 4, selects defaultColor and skips the rules below.
                  if (expandedSheet || this.isHidden && notFullMode) {
                     color = this.defaultColor;
                     break selection;
                  }
               }

               if (this.isBrowsing && ContentView.isVisibleState(this.settings.state)) {
                  // In browsing modes 3 and 4 the color stays null; only mode 2 uses
                  // browsingColor.
                  if (this.mode == 2) {
                     color = this.browsingColor;
                  }
               } else if (this.isHidden) {
                  color = this.defaultColor;
               } else if (this.hasSecondary) {
                  color = this.secondaryColor;
               }
            }
         }
      }

      boolean visible;
      // visible is true only while the controller is active, the toolbar should hide and the sheet
      // is not settled.
      if (this.isActive && this.shouldHideToolbar() && !state.isSettled()) {
         visible = true;
      } else {
         visible = false;
      }

      // Skips notifying when both color and visibility are unchanged; a null color matches only a
      // previous null.
      if (this.appliedColor == null && color == null && visible == this.appliedVisible
         || this.appliedColor != null && this.appliedColor.equals(color) && visible == this.appliedVisible) {
         return;
      }

      this.appliedColor = color;
      this.appliedVisible = visible;
      ObserverList2 observers = this.listeners;
      observers.getClass();
      ObserverIterator iterator = new ObserverIterator(observers);

      while (iterator.hasNext()) {
         ToolbarColorController listener = (ToolbarColorController)iterator.next();
         Integer currentColor = this.appliedColor;
         boolean currentVisible = this.appliedVisible;
         ActivityLifecycle2 lifecycle = this.controller;
         boolean animate;
         // wasOnTop and wasScrimmed are rewritten inside this loop, so with several listeners only
         // the first sees a change since the previous call.
         if (this.isFixed) {
            animate = true;
         } else {
            boolean onTop = this.isTopLayerVisible();
            boolean becameOnTop = false;
            if (!this.wasOnTop && onTop) {
               becameOnTop = true;
            }

            this.wasOnTop = onTop;
            boolean scrimmed;
            if ((BottomBarUtils.isEnabledOnDevice(this.context) || lifecycle.getControlsPosition() == 1) && lifecycle.getControlsRatio() != 1.0F) {
               scrimmed = true;
            } else {
               scrimmed = false;
            }

            // With the scrim flag on, wasScrimmed keeps the animation going for the first update
            // after the scrim ends.
            boolean scrimActive = scrimmed || FeatureFlags17.SCRIM_FEATURE.isEnabled() && this.wasScrimmed;
            this.wasScrimmed = scrimmed;
            // Animation is skipped only when no layer newly became on top, no scrim is active, and
            // the sheet, browsing and secondary states are all off.
            if (!becameOnTop && !scrimActive && !this.isEnabled && !this.isBrowsing && !this.hasSecondary) {
               animate = false;
            } else {
               animate = true;
            }
         }

         listener.overrideColor = currentColor;
         listener.updateColors(currentVisible, animate);
      }
   }

   @Override
   public final void onModeChanged(int mode, int color) {
      this.browsingColor = color;
      boolean browsing;
      // Modes 2, 3 and 4 count as browsing; the color is stored for every mode, but applyColor
      // uses it only in mode 2.
      if (mode != 2 && mode != 3 && mode != 4) {
         browsing = false;
      } else {
         browsing = true;
      }

      this.isBrowsing = browsing;
      this.mode = mode;
      this.applyColor();
   }

   /**
    * The scale, layout, animation and size callbacks all rerun refreshFromState and ignore their
    * arguments.
    */
   @Override
   public final void onScaleChanged(float scaleX, float scaleY) {
      this.refreshFromState();
   }

   @Override
   public final void onShown() {
      this.refreshTabCount();
   }

   @Override
   public final void onLayoutChanged(int layout) {
      this.refreshFromState();
   }

   @Override
   public final void onLayoutUpdated(int topOffset, int topMinHeight, int bottomOffset, int bottomMinHeight, boolean topAnimated, boolean bottomAnimated, boolean topChanged, boolean bottomChanged) {
      boolean topVisible = this.isTopLayerVisible();
      if (topVisible) {
         boolean aboveViewport;
         // Hidden when the bottom offset sits above the viewport minus the inset; for example,
         // height 2000, inset 100 and offset 1800 give 1800 < 1900.
         if (bottomOffset < this.viewportHeight - this.bottomInset) {
            aboveViewport = true;
         } else {
            aboveViewport = false;
         }

         BotControlsStacker layers = this.layerSet;
         layers.getClass();
         boolean otherMinimized = false;

         // Also hidden when any of the first eight LAYER_TYPES other than 5 is present and
         // minimized.
         for (int index = 0; index < 8; ++index) {
            int layer = BotControlsStacker.LAYER_TYPES[index];
            if (layer != 5 && layers.layers.get(layer) != null && layers.layerMinimized.get(layer)) {
               otherMinimized = true;
               break;
            }
         }

         boolean hidden = aboveViewport || otherMinimized;
         if (hidden != this.isHidden) {
            this.isHidden = hidden;
            this.applyColor();
         }
      } else {
         // When the layer check fails, isHidden is cleared, with applyColor called only if it was
         // set.
         if (this.isHidden) {
            this.isHidden = false;
            this.applyColor();
         }

      }
   }

   @Override
   public final void onAnimationPause() {
      this.refreshFromState();
   }

   @Override
   public final void onAnimationEnd() {
      this.refreshFromState();
   }

   @Override
   public final void onAnimationUpdate(BottomSheetContent content) {
      this.refreshFromState();
   }

   @Override
   public final void onSizeChanged(int width, int height) {
      this.refreshFromState();
   }

   @Override
   public final void onViewportChanged(int height, int inset) {
      this.viewportHeight = height;
      this.bottomInset = inset;
      boolean topVisible = this.isTopLayerVisible();
      // Here isHidden is set straight from the layer check, without the offset and minimized tests
      // that onLayoutUpdated uses.
      if (topVisible != this.isHidden) {
         this.isHidden = topVisible;
         this.applyColor();
      }

   }

   @Override
   public final void onColorChanged(int color) {
      this.defaultColor = color;
      this.applyColor();
   }
}
