/*
 * Posts hideRunnable with a delay when a request arrives. On cancel, it drops the pending post and
 * runs hideRunnable at once.
 */
package unnamed;

import android.os.Handler;

public final class SnackbarDismissTimer implements CancelableCallback {
    public Handler handler;
    public DismissRunnable hideRunnable;

    @Override
    public final void onResult(SnackbarRequest request) {
        // A duration of 0 gives 2000 ms; any other value gives 3500 ms.
        this.handler.postDelayed(this.hideRunnable, request.message.getDuration() == 0 ? 2000L : 3500L);
    }

    @Override
    public final void onCancel() {
        // Removing the post first keeps hideRunnable from running a second time later.
        this.handler.removeCallbacks(this.hideRunnable);
        this.hideRunnable.run();
    }
}
