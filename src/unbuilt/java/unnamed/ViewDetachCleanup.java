package unnamed;

import android.view.View;

/** Calls the owner's dismiss() when the view is detached from the window. */
public final class ViewDetachCleanup implements View.OnAttachStateChangeListener {
  public DismissController owner;

  @Override
  public final void onViewAttachedToWindow(View view) {}

  @Override
  public final void onViewDetachedFromWindow(View view) {
    owner.dismiss();
  }
}
