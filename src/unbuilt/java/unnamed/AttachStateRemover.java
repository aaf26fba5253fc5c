/*
 * When its view detaches, this listener ends a ViewHandle's lifetime, drops the handle from a
 * HandleRegistry by key, and then unregisters itself. Attaching does nothing. Set handle, registry
 * and key before adding the listener, because detach reads all three.
 */
package unnamed;

import android.view.View;

public final class AttachStateRemover implements View.OnAttachStateChangeListener {
  public ViewHandle handle;
  public HandleRegistry registry;
  public String key;

  @Override
  public final void onViewAttachedToWindow(View v) {
    // This method is intentionally blank.
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {
    // Locking on registry keeps the teardown of the handle and the removal from the map together,
    // against other code that synchronizes on the same registry.
    synchronized (registry) {
      ViewHandle handle = this.handle;
      if (handle.retained) {
        handle.release();
      } else {
        handle.dispose();
      }
      registry.handles.remove(key);
    }
    // Removal happens outside the lock and after cleanup, so a later detach of the same view does
    // not run this cleanup again.
    v.removeOnAttachStateChangeListener(this);
  }
}
