/*
 * Executor that runs a submitted Runnable during the next draw pass of the activity's decor view.
 * execute stores the task and forces a redraw, and onDraw runs it. Once the activity's callback
 * batch reports completion, the draw listener is removed by posting this object, whose run does
 * the removal. Only one task is held: a second execute before the next draw replaces the first.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawSynchronizedExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public ObserverCallback activity;
    public boolean drawPending;
    public long lastDrawTime;
    public Runnable pendingRunnable;

    public final void registerDrawListener(View view) {
        if (!drawPending) {
            drawPending = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        pendingRunnable = runnable;
        View view = activity.getWindow().getDecorView();
        if (drawPending) {
            // invalidate may be called only on the UI thread; other threads use postInvalidate.
            if (RuntimeUtils.equalsNullSafe(Looper.myLooper(), Looper.getMainLooper())) {
                view.invalidate();
            } else {
                view.postInvalidate();
            }
        } else {
            DrawRunnable drawRunnable = new DrawRunnable((byte) 2);
            drawRunnable.drawExecutor = this;
            view.postOnAnimation(drawRunnable);
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = pendingRunnable;
        if (runnable != null) {
            runnable.run();
            pendingRunnable = null;

            boolean completed;
            CallbackBatch batch = (CallbackBatch) activity.batchHolder.getValue();
            synchronized (batch.value) {
                completed = batch.completed;
            }

            if (completed) {
                drawPending = false;
                // The listener is removed from a posted run instead of here, because
                // ViewTreeObserver rejects removing an OnDrawListener while onDraw is being
                // dispatched.
                activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > lastDrawTime) {
            drawPending = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

}
