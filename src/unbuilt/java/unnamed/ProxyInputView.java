/*
 * A View that stands in for parentView when an input method asks for a connection. Focus, window
 * focus, the window token and the root view come from atomic fields rather than the view's own
 * state, and the Handler is the one stored in handler. onCreateInputConnection builds the
 * connection in a task run through PostTask.g and returns its result. Every atomic field must be
 * set before the framework queries the view.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.base.task.PostTask;

public final class ProxyInputView extends View {
    public TrackState connectionHelper;
    public ViewGroup parentView;
    public AtomicBoolean focused;
    public AtomicBoolean windowFocused;
    public AtomicReference windowToken;
    public AtomicReference rootView;
    public Handler handler;

    public ProxyInputView(Context context) {
        super(context);
    }

    @Override
    public final boolean checkInputConnectionProxy(View view) {
        // Only parentView, compared by identity, is accepted as a proxy target.
        return this.parentView == view;
    }

    @Override
    public final Handler getHandler() {
        return handler;
    }

    @Override
    public final View getRootView() {
        // The root view is reported only while window focus is held; otherwise null.
        AtomicBoolean isFocused = windowFocused;
        if (isFocused.get()) {
            Object ref = rootView.get();
            return (View) ref;
        }
        return null;
    }

    @Override
    public final IBinder getWindowToken() {
        return (IBinder) windowToken.get();
    }

    @Override
    public final boolean hasWindowFocus() {
        return windowFocused.get();
    }

    @Override
    public final boolean isFocused() {
        return focused.get();
    }

    @Override
    public final boolean onCheckIsTextEditor() {
        // Returning true makes the framework treat this view as a text editor.
        return true;
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        InputConnectionTask task = new InputConnectionTask();
        task.view = this;
        task.editorInfo = editorInfo;
        return (InputConnection) PostTask.g(8, task);
    }
}
