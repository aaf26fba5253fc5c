/*
 * Background task that writes safe flag values, logging and cancelling itself if the write throws.
 * On completion it records flags.cachedState as an enumerated histogram sample, passing 5
 * alongside it.
 */
package unnamed;

import android.util.Log;

public final class SafeModeFlagsTask extends AsyncTaskBase {
    public final Flags2 flags;

    public SafeModeFlagsTask(Flags2 flags2) {
        this.flags = flags2;
    }

    @Override
    public final Object doInBackground() {
        try {
            this.flags.getClass();
            Flags2.writeSafeValues();
            return null;
        } catch (Exception e) {
            Log.e("cr_Flags", "Exception writing safe values.", e);
            // Both paths return null, so cancel(true) is the only signal of failure to the task
            // base.
            cancel(true);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Void voidR = (Void) obj;
        HistogramRecorder.recordEnumerated(this.flags.cachedState.get(), 5, "Variations.SafeModeCachedFlags.Cached");
    }
}
