/*
 * Keeps a prompt dialog's state in public fields and lazily created LiveValue slots. postValue
 * delivers values from any thread. On the main thread it sets the value directly. Elsewhere it
 * stores the value under the slot's lock and posts the slot's deliver runnable to a main-thread
 * handler, but only when the slot held UNSET beforehand. Later background posts made while the
 * slot is not UNSET just overwrite the stored value without posting again.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class DialogViewModel extends ViewModelBase {
    public PromptCallback callback;
    public PromptSettings settings;
    public PromptPayload payload;
    public CallbackFactory callbackFactory;
    public SignalFactory signalFactory;
    public DialogInterface.OnClickListener dialogListener;
    public DialogInterface.OnClickListener alternateDialogListener;
    public boolean started;
    public boolean resultPending;
    public boolean cancelled;
    public boolean confirmed;
    public boolean ignoringCancel;
    public boolean delayed;
    public int typeMask;
    public LiveValue resultValue;
    public LiveValue errorValue;
    public LiveValue helpValue;
    public LiveValue failureValue;
    public LiveValue flagValue;
    public LiveValue clickValue;
    public LiveValue stateValue;
    public LiveValue statusValue;
    public LiveValue extraValue;
    public int state = 0;

    /**
     * Builds a new executor with its own handler on the main looper each time it is called.
     */
    public static Executor createMainExecutor() {
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
        mainThreadExecutor.handler = new Handler(Looper.getMainLooper());
        return mainThreadExecutor;
    }

    public static void postValue(LiveValue liveValue, Object obj) {
        // Code on the main looper's thread may set the value at once; any other thread goes
        // through the stored-value path.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveValue.setValue(obj);
        } else {
            boolean wasUnset;
            // The UNSET check and the store happen under one lock. Of several threads posting
            // while the slot is UNSET, only one sees wasUnset and schedules delivery.
            synchronized (liveValue.lock) {
                wasUnset = liveValue.value == LiveValue.UNSET;
                liveValue.value = obj;
            }
            if (wasUnset) {
                SharedBackgroundExecutor executor = SharedBackgroundExecutor.getInstance();
                Runnable deliver = liveValue.deliver;
                TaskPoster poster = executor.executors;
                // The main-thread handler is created lazily, at most once.
                if (poster.mainHandler == null) {
                    Object lock = poster.lock;
                    synchronized (lock) {
                        // Checked a second time inside the lock, so two threads that both saw null
                        // cannot each create a handler.
                        if (poster.mainHandler == null) {
                            poster.mainHandler = Handler.createAsync(Looper.getMainLooper());
                        }
                    }
                }
                // Posts the slot's own deliver runnable rather than the value itself.
                poster.mainHandler.post(deliver);
            }
        }
    }

    public final void postStatus(int status) {
        LiveValue statusValue = this.statusValue;
        if (statusValue == null) {
            statusValue = new LiveValue();
            this.statusValue = statusValue;
        }
        // status is autoboxed to an Integer on the way in; postFlag below boxes its boolean the
        // same way.
        postValue(statusValue, status);
    }

    public final void postFlag(boolean flag) {
        LiveValue flagValue = this.flagValue;
        if (flagValue == null) {
            flagValue = new LiveValue();
            this.flagValue = flagValue;
        }
        postValue(flagValue, flag);
    }

    public final void updateTypeMask() {
        // 0 when settings is null, otherwise the fixed 33023 whatever the settings hold.
        typeMask = settings == null ? 0 : 33023;
    }
}
