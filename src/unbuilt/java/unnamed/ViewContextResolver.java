/*
 * Function over a composition context that reads Android composition locals; mode chooses the
 * result. Mode 0 returns the Configuration of LocalContext, 1 the Context of the LocalView host, 2
 * the Resources of LocalContext, 3 the LocalView host itself, and any other mode the Window that
 * hosts that view. Modes 1 and 3 fail through AndroidLocals.throwLocalNotPresent when the view or
 * its context is missing. The window lookup returns null in that case instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class ViewContextResolver implements Function1 {
   public final byte mode;

   public ViewContextResolver(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object obj) {
      Window window;
      switch(this.mode) {
         case 0:
            return ((Context) CompositionLocalAccess.read((CompositionContext) obj, AndroidLocals.LOCAL_CONTEXT)).getResources().getConfiguration();
         case 1: {
            View hostView = (HostView) CompositionLocalAccess.read((CompositionContext) obj, ViewLocals.LOCAL_VIEW);
            if (hostView == null) {
               AndroidLocals.throwLocalNotPresent("LocalContext");
               // The throw ends this branch in case throwLocalNotPresent returns normally.
               throw null;
            }
            Context context = hostView.getContext();
            if (context == null) {
               AndroidLocals.throwLocalNotPresent("LocalContext");
               throw null;
            }
            return context;
         }
         case 2: {
            CompositionContext composition = (CompositionContext) obj;
            CompositionLocalAccess.read(composition, AndroidLocals.LOCAL_CONFIGURATION);
            return ((Context) CompositionLocalAccess.read(composition, AndroidLocals.LOCAL_CONTEXT)).getResources();
         }
         case 3: {
            HostView hostView = (HostView) CompositionLocalAccess.read((CompositionContext) obj, ViewLocals.LOCAL_VIEW);
            if (hostView == null) {
               AndroidLocals.throwLocalNotPresent("LocalView");
               throw null;
            }
            return hostView;
         }
         default:
            break;
      }

      // Any remaining mode looks up the Window for the LocalView host and returns null when no
      // host view is present.
      View view = (HostView) CompositionLocalAccess.read((CompositionContext) obj, ViewLocals.LOCAL_VIEW);
      if (view == null) {
         return null;
      }

      // Walk up the view hierarchy until a view that owns a window is found.
      View parent = view;
      while(true) {
         if (parent == null) {
            window = null;
            break;
         } else if (parent instanceof WindowHost) {
            window = ((WindowHost) parent).getWindow();
            break;
         } else if (parent instanceof ResultViewModel) {
            parent = ((ResultViewModel) parent).hostView;
         } else {
            ViewParent viewParent = parent.getParent();
            if (viewParent instanceof View) {
               parent = (View) viewParent;
            } else {
               parent = null;
            }
         }
      }

      // Fallback: unwrap the view's Context through ContextWrapper base contexts until an Activity
      // is found and return its window. A ContextThemeWrapper around an Activity, for example,
      // reaches the Activity after one unwrap. A chain with no Activity gives null.
      if (window == null) {
         for(Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
               return ((Activity) context).getWindow();
            }
         }

         return null;
      } else {
         return window;
      }
   }
}
