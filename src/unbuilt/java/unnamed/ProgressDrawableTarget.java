/*
 * Image target that posts message 1, carrying itself, to a main-looper Handler shared by all
 * instances when a resource arrives for a completed request. The resource itself is not used, and
 * clearing does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class ProgressDrawableTarget extends ImageTarget {
    public static final Handler handler = new Handler(Looper.getMainLooper(), new ProgressMessageCallback());
    public ImageRequestManager dispatcher;

    @Override
    public final void onResourceReady(Object resource, DataSource transition) {
        Request currentRequest = request;
        if (currentRequest != null && currentRequest.isComplete()) {
            handler.obtainMessage(1, this).sendToTarget();
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {}

    public ProgressDrawableTarget(int width, int height) {
        super(width, height);
    }
}
