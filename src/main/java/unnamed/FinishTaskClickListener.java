/*
 * Closes the hosting activity and removes its task when any dialog button is clicked, whichever
 * button it was.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishTaskClickListener implements DialogInterface.OnClickListener {
    public Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finishAndRemoveTask();
    }
}
