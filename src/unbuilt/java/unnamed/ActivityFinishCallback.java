/*
 * Callback that, on a Boolean true result, calls finish() on each activity in the list returned by
 * ApplicationStatus.a(); false does nothing.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.Callback;

public final class ActivityFinishCallback implements Callback {
  @Override
  public final void onResult(Object result) {
        // A null result throws NullPointerException when it is unboxed here.
        if((Boolean) result) {
            ArrayList activities = ApplicationStatus.a();
            int size = activities.size();
            int i = 0;
            while(i < size) {
                Object activity = activities.get(i);
                i++;
                ((Activity) activity).finish();
            }
        }
    }
}
