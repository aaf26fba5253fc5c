/*
 * Pushes one enabled flag to several collaborators: window visibility, immersive system UI,
 * fullscreen, immersive mode, the activity's orientation lock and the current tab's viewport.
 * apply, also run from onStart, updates visibility, fullscreen and immersive mode only when their
 * flags differ. It then stores the locked orientation when enabled or removes it when disabled,
 * and refreshes the tab's viewport state. Immersive system UI is requested only while isActive
 * holds, which also requires the settings value to be false.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.WeakHashMap;
import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.ScreenOrientationProviderImpl;

public final class ScreenOrientationController implements ActivityLifecycleListener {
   public ControllerHost host;
   public ImmersiveRequest request;
   public FullscreenController fullscreen;
   public ImmersiveModeHandler immersiveMode;
   public boolean enabled;
   public WindowStateHolder state;
   public OrientationHolder orientation;
   public Supplier activitySupplier;
   public Supplier tabSupplier;

   public final boolean isActive() {
      boolean enabled = this.enabled;
      boolean active = true;
      // Active needs enabled true and the settings Boolean false; e.g. enabled with settings true
      // gives false.
      if (!enabled || ((Boolean)this.state.settings.value).booleanValue()) {
         active = false;
      }

      return active;
   }

   public final void setImmersive(boolean enabled) {
      ImmersiveRequest request = this.request;
      // Without a request nothing is applied in either direction.
      if (request != null) {
         Supplier supplier = this.activitySupplier;
         if (enabled) {
            // The activity supplier must be a CustomTabsSupplier, and its result is cast to
            // SystemUiController.
            SystemUiController controller = (SystemUiController)((CustomTabsSupplier)supplier).get();
            int orientation = request.orientation;
            boolean value = request.immersive;
            // The fullscreen guard keeps repeated calls from re-registering the visibility
            // listener or re-running the setup.
            if (!controller.fullscreen) {
               controller.fullscreen = true;
               controller.immersive = value;
               View decorView = controller.activity.getWindow().getDecorView();
               SystemUiVisibilityHandler visibilityHandler = new SystemUiVisibilityHandler();
               visibilityHandler.host = controller;
               decorView.setOnSystemUiVisibilityChangeListener(visibilityHandler);
               controller.setCutoutMode(orientation);
               controller.setHoldResources(true);
               controller.postHide(0);
            }
         } else {
            SystemUiController controller = (SystemUiController)((CustomTabsSupplier)supplier).get();
            // Leaving fullscreen removes any pending hideRunnable first, so a queued hide cannot
            // run after exit. It then resets the cutout mode to 0 and reapplies the system UI.
            if (controller.fullscreen) {
               controller.fullscreen = false;
               controller.handler.removeCallbacks(controller.hideRunnable);
               controller.setCutoutMode(0);
               controller.setHoldResources(false);
               controller.applySystemUi();
            }
         }
      }
   }

   public final void apply() {
      WindowStateHolder state = this.state;
      boolean enabled = this.enabled;
      TabVisibilityObserver observer = state.visibilityObserver;
      // The observer is added or removed only when visibility changes, so repeated apply calls
      // with the same flag do not add it twice.
      if (state.visible != enabled) {
         state.visible = enabled;
         state.refresh();
         state.update();
         boolean visible = state.visible;
         ObserverSet observers = state.observers;
         if (visible) {
            observers.addObserver(observer);
         } else {
            observers.removeObserver(observer);
         }
      }

      this.setImmersive(this.isActive());
      FullscreenController fullscreen = this.fullscreen;
      if (fullscreen.enabled != this.enabled) {
         fullscreen.enabled = this.enabled;
         fullscreen.update();
      }

      ImmersiveModeHandler immersiveMode = this.immersiveMode;
      if (immersiveMode.enabled != this.enabled) {
         immersiveMode.enabled = this.enabled;
         immersiveMode.controller.refresh();
      }

      OrientationHolder orientation = this.orientation;
      ProfileToken token = orientation.token;
      // When disabled, 0 is passed, which removes the activity's entry; any nonzero orientation is
      // narrowed to a byte and stored.
      int lockedOrientation = this.enabled ? orientation.orientation : 0;
      ScreenOrientationProviderImpl provider = ScreenOrientationProviderHolder.instance;
      byte value = (byte)lockedOrientation;
      // With no token or a cleared activity reference the map is left unchanged, but provider.e is
      // still called with the token, even a null one.
      if (token != null) {
         Activity activity = (Activity)token.getActivity().get();
         if (activity != null) {
            WeakHashMap map = provider.V;
            if (value != 0) {
               map.put(activity, value);
            } else {
               map.remove(activity);
            }
         }
      }

      provider.e(token);
      Tab tab = (Tab)this.tabSupplier.get();
      if (tab != null) {
         // Only a tab that already carries a TabViewportHolder is refreshed.
         TabViewportHolder holder = (TabViewportHolder)tab.getUserDataHost().b(TabViewportHolder.class);
         if (holder != null) {
            holder.state.refresh();
         }
      }
   }

   @Override
   public final void onStart() {
      this.apply();
   }

   /**
    * Stopping changes nothing; the settings are reapplied on the next onStart.
    */
   @Override
   public final void onStop() {
   }
}
