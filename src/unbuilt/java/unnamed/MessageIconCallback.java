/*
 * Shows a collaboration message once its icon has loaded. onResult casts the result to Drawable
 * and passes it to MessageHost.show along with the stored presenter, title, click and long-click
 * runnables, options, and the instant message's c and d fields. The three branches make the same
 * call and differ only in the integer passed second: 56 for mode 0, 55 for mode 1 and 54 for any
 * other mode.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.base.Callback;
import org.chromium.components.collaboration.messaging.InstantMessage;

/** Callback that shows a message with the loaded icon drawable. */
public final class MessageIconCallback implements Callback {
  /**
   * Set once in the constructor; the creator assigns the other fields afterwards, and they must be
   * filled before onResult dereferences them.
   */
  public final byte mode;
  public Runnable onClick;
  public MessageHost host;
  public TabModelHolder options;
  public String title;
  public MessagePresenter context;
  public Runnable onLongClick;
  public InstantMessage message;

  public MessageIconCallback(byte byteValue) {
    this.mode = byteValue;
  }

  @Override
  public final void onResult(Object bitmap) {
    byte b = this.mode;
    // Example: mode 1 reaches the inner else and shows code 55, while mode 2 stays in the first
    // inner branch and shows 54.
    if (b != 0) {
      final MessageHost messageHost = this.host;
      if (b != 1) {
        MessagePresenter messagePresenter = this.context;
        final InstantMessage instantMessage = this.message;
        String messageTitle = this.title;
        final Runnable runnable = this.onClick;
        final Runnable runnable2 = this.onLongClick;
        final TabModelHolder topRightButtonContent = this.options;
        // A result that is not a Drawable throws ClassCastException here.
        final Drawable drawable = (Drawable) bitmap;
        messageHost.show(messagePresenter, 54, instantMessage.c, messageTitle, drawable, runnable, runnable2, instantMessage.d, topRightButtonContent);
      } else {
        MessagePresenter messagePresenter2 = this.context;
        final InstantMessage instantMessage2 = this.message;
        String messageTitle = this.title;
        final Runnable runnable3 = this.onClick;
        final Runnable runnable4 = this.onLongClick;
        final TabModelHolder topRightButtonContent2 = this.options;
        final Drawable drawable2 = (Drawable) bitmap;
        messageHost.show(messagePresenter2, 55, instantMessage2.c, messageTitle, drawable2, runnable3, runnable4, instantMessage2.d, topRightButtonContent2);
      }
    } else {
      final MessageHost messageHost2 = this.host;
      final MessagePresenter messagePresenter3 = this.context;
      final InstantMessage instantMessage3 = this.message;
      String messageTitle = this.title;
      final Runnable runnable5 = this.onClick;
      final Runnable runnable6 = this.onLongClick;
      final TabModelHolder topRightButtonContent3 = this.options;
      final Drawable drawable3 = (Drawable) bitmap;
      messageHost2.show(messagePresenter3, 56, instantMessage3.c, messageTitle, drawable3, runnable5, runnable6, instantMessage3.d, topRightButtonContent3);
    }
  }
}
