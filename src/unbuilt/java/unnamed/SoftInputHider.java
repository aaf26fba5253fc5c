package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard for the activity that hosts the source view. It unwraps the view's
 * context to its Activity, then hides input for the focused view and clears its focus. If nothing
 * is focused, it hides input for the decor view's window instead.
 */
public final class SoftInputHider implements Runnable {
   public CommandResolverRef viewSource;

   @Override
   public final void run() {
      View anchorView = this.viewSource.getView();
      if (anchorView != null) {
         Context ctx = anchorView.getContext();

         // Follows base contexts through wrappers until an Activity or a non-wrapper is reached; a
         // theme wrapper around an Activity yields the Activity, while an application context
         // yields none and the task ends.
         while(ctx instanceof ContextWrapper && !(ctx instanceof Activity)) {
            ContextWrapper wrapper = (ContextWrapper)ctx;
            ctx = wrapper.getBaseContext();
         }

         Activity activity = null;
         if (ctx instanceof Activity) {
            activity = (Activity)ctx;
         }

         if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
               Context focusContext = currentFocus.getContext();
               // The input method service is taken from the focused view's context; a null manager
               // skips hiding, but focus is still cleared.
               InputMethodManager man = (InputMethodManager)focusContext.getSystemService("input_method");
               if (man != null) {
                  man.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
               }

               currentFocus.clearFocus();
            } else {
               // The decor view's window token still names the window, so the keyboard can be
               // hidden even when no view has focus.
               View rootView = activity.getWindow().getDecorView();
               if (rootView != null) {
                  Context rootContext = rootView.getContext();
                  InputMethodManager man = (InputMethodManager)rootContext.getSystemService("input_method");
                  if (man != null) {
                     man.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                  }
               }
            }
         }
      }

   }
}
