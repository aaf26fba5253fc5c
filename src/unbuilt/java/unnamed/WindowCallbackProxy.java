/*
 * Invocation handler for a dynamic Window.Callback proxy that wraps an activity's real callback. A
 * focus change with one Boolean argument goes to the wrapped callback first. It is then recorded
 * in the activity's status entry while holding the lock on ApplicationStatus.a, and then sent to
 * every ActivityListener held in ApplicationStatus.h. Every other method is passed to the wrapped
 * callback by reflection.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.base.ApplicationStatus;

public final class WindowCallbackProxy implements InvocationHandler {
    public Window.Callback wrappedCallback;
    public Activity activity;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The name is checked first, so args is only read for this method; a proxied primitive
        // boolean arrives boxed as a Boolean.
        if (method.getName().equals("onWindowFocusChanged")
                && args.length == 1 && args[0] instanceof Boolean) {
            boolean focused = (Boolean) args[0];
            // The wrapped callback sees the change before the status entry and the listeners are
            // updated.
            wrappedCallback.onWindowFocusChanged(focused);
            // The entry lookup and the write happen while holding the same lock, and an activity
            // with no entry is skipped.
            synchronized (ApplicationStatus.a) {
                var entry = (ActivityStatusEntry) ApplicationStatus.a.get(activity);
                if (entry != null) {
                    entry.hasFocus = focused;
                }
            }
            // Listeners are notified only if the list object exists; if it is null, the recorded
            // focus is still updated.
            if (ApplicationStatus.h != null) {
                var it = new ObserverIterator(ApplicationStatus.h);
                while (it.hasNext()) {
                    ((ActivityListener) it.next()).onFocusChanged(activity, focused);
                }
            }
            // onWindowFocusChanged returns void, so the proxy returns null.
            return null;
        } else {
            try {
                return method.invoke(wrappedCallback, args);
            } catch (InvocationTargetException ite) {
                // An AbstractMethodError cause is thrown directly; any other failure is thrown
                // again still wrapped in InvocationTargetException.
                if (ite.getCause() instanceof AbstractMethodError)
                    throw ite.getCause();
                throw ite;
            }
        }
    }
}
