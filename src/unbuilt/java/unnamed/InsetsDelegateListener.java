/*
 * Forwards a view's window-insets callback to the stored handler and returns the handler's result
 * as is.
 */
package unnamed;

import android.view.View;

public final class InsetsDelegateListener implements CredentialRequestListener {
  public InsetsHandler handler;

  @Override
  public final WindowInsetsHolder applyInsets(View view, WindowInsetsHolder windowInsetsHolder) {
    return this.handler.applyInsets(view, windowInsetsHolder);
  }
}
