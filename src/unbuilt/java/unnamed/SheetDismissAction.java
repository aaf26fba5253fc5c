/*
 * On dismiss, hides the owner's bottom sheet, posts a DismissRunnable wrapping this action to a
 * Handler on the calling thread's Looper, then hides primary and secondary, so the posted task
 * runs after both hides; the calling thread needs a Looper.
 */
package unnamed;

import android.os.Handler;

public final class SheetDismissAction implements SafetyHubModule {
  public TabStripLayer owner;

  @Override
  public final void onDismiss() {
    TabStripLayer layer = this.owner;
    BottomSheet sheet = layer.bottomSheet;
    sheet.setVisible(false, false);
    Handler handler = new Handler();
    DismissRunnable timeoutCancel = new DismissRunnable((byte) 1);
    timeoutCancel.action = this;
    handler.post(timeoutCancel);
    layer.primary.hide();
    layer.secondary.hide();
  }
}
