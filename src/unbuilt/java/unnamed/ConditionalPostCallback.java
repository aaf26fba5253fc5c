package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

// Callback<Boolean>: on true posts a task carrying the captured state,
// on false hands the index and hasFallback straight to the presenter.
public final class ConditionalPostCallback implements Callback {
    public ActionHost view;
    public ActionTarget presenter;
    public StringRecord preOverlay;
    public int index;
    public int hasFallback;

    @Override
    public void onResult(Object obj) {
        ActionHost view = this.view;
        ActionTarget presenter = this.presenter;
        int index = this.index;
        StringRecord pre = this.preOverlay;
        int hasFallback = this.hasFallback;
        boolean result = ((Boolean) obj).booleanValue();
        if (result) {
            // hasFallback is not copied into the task; only the false branch uses it.
            DeferredActionTask task = new DeferredActionTask((byte) 1);
            task.view = view;
            task.presenter = presenter;
            task.index = index;
            task.preOverlay = pre;
            PostTask.c(1, task);
        } else {
            // Runs synchronously, with null as the first argument.
            presenter.handle(null, index, hasFallback);
        }
    }
}
