/*
 * On each click, casts the held task to TaskRunnable and runs it; every mode value takes this same
 * path, so a task of another Runnable type throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class TaskClickListener implements View.OnClickListener {
    public final byte mode;
    public Runnable task;

    public TaskClickListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Runnable taskToRun = this.task;
        switch (mode) {
            case 0:
                ((TaskRunnable) taskToRun).run();
                break;
            case 1:
                ((TaskRunnable) taskToRun).run();
                break;
            default:
                ((TaskRunnable) taskToRun).run();
                break;
        }
    }
}
