package unnamed;

import org.chromium.base.Callback;

/** {@link Callback} that ignores its boolean result. */
public final class BooleanIgnoringCallback implements Callback {
    public BooleanIgnoringCallback() {}

    @Override
    public void onResult(Object result) {Boolean value = (Boolean) result;}
}
