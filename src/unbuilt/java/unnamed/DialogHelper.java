/*
 * Shows a dialog with a custom view that holds two texts and one positive button, but only when
 * the context resolves to a live activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public abstract class DialogHelper {
  public static void showDialog(Context context) {
    Activity activity = AppContextHolder.getActivity(context);
    // The dialog is skipped for a missing, destroyed or finishing activity, because its window can
    // no longer host a dialog.
    if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
      return;
    }
    AlertBuilder alertBuilder = new AlertBuilder(
        context, 2132084814);
    AlertParams params = alertBuilder.P;
    View inflate = LayoutInflater.from(params.context).inflate(
        2131624200, null);
    ((TextView) inflate.findViewById(2130772797)).setText(
        2132020978);
    ((TextView) inflate.findViewById(2130772796)).setText(
        2132020979);
    // The inflated layout becomes the dialog's content through the builder params.
    params.view = inflate;
    alertBuilder.setPositiveButton(2132020765, null);
    alertBuilder.create().show();
  }
}
