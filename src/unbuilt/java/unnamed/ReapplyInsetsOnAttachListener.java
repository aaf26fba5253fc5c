package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** Requests a fresh insets pass for a view once it is attached to a window again. */
public final class ReapplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {
  public View view;

  @Override
  public final void onViewAttachedToWindow(View v) {
    // Removed first, so the insets request happens once per registration.
    view.removeOnAttachStateChangeListener(this);
    WeakHashMap registry = ViewRegistry.weakMap;
    // Ask for the insets to be dispatched again now that the view is attached.
    view.requestApplyInsets();
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {}
}
