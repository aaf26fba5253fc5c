package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;

/** Holds a value (such as the current tab) and tells its callbacks when it changes. */
public class ActionListener {
    public Object value;
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    public Object get() {
        return value;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public void set(Object value) {
        if (value == this.value) {
            return;
        }
        this.value = value;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onResult(value);
        }
    }
}
