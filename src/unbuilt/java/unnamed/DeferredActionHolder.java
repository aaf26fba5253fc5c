package unnamed;

import android.content.Context;

import org.chromium.base.Callback;

/**
 * Pairs a one-shot action gate with references that other code sets.
 */
public final class DeferredActionHolder extends DeferredActionBase {

    public TabModelSwitchListener sheet;
    public Callback callback;
    public boolean isActive;
    public CardObserver manager;
    public Context context;

    /**
     * Runs the runnable only while isActive, and only once: the flag is cleared before running, so
     * a second call, even one made from inside the runnable, does nothing. dismiss is called
     * before the runnable.
     */
    public final void runIfActive(Runnable runnable) {
        if (this.isActive) {
            dismiss();
            this.isActive = false;
            runnable.run();
        }
    }

    public DeferredActionHolder(Integer id, Integer state, int event, ThreeArgConsumer runnable)
    {
        super(id, state, event, runnable);
    }
}
