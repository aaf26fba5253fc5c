/*
 * EditText that reports text and editor events to optional handlers and wraps its input connection
 * and key listener. onCreateInputConnection first builds a connection that accepts
 * contentMimeTypes, then, when wrapInput is set, passes it through a cb9 helper that is created
 * lazily and shared with setKeyListener. onTextChanged stores the text in textSink, dispatches it
 * to textChangedHandler, and compares getLineCount with the count cached in onMeasure to request a
 * state update from stateHost. setKeyboardVisible either shows the soft keyboard at once or posts
 * a ShowKeyboardRunnable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** {@link EditText} that forwards editor actions and text changes to its handlers. */
public final class RichEditText extends EditText
        implements android.widget.TextView.OnEditorActionListener {
    public int lineCount;
    public AtomicReference textSink;
    public mn9 editorActionHandler;
    public boolean wrapInput;
    public cb9 keyListenerWrapper;
    public mn9 eventHandler;

    public List contentMimeTypes;
    public TextWatcher textWatcher;
    public ComponentContext2 stateHost;
    public boolean keyboardPending;
    public mn9 textChangedHandler;

    public RichEditText(Context context) {
        super(context);
    }

    /**
     * Returns an input connection necessary for rich content insertion.
     */
    public final InputConnection createInputConnection(EditorInfo outAttrs) {
        // This calls the superclass's onCreateInputConnection directly, not this class's override,
        // so no cb9 wrapping happens at this step.
        InputConnection baseConnection = super.onCreateInputConnection(outAttrs);
        if (contentMimeTypes != null && !contentMimeTypes.isEmpty()) {
            // Putting the MIME types into outAttrs tells the input method which content it may
            // commit. The returned connection routes those commits to a CommitHandlerImpl whose
            // host is this view.
            outAttrs.contentMimeTypes = (String[]) contentMimeTypes.toArray(new String[0]);
            CommitHandlerImpl commitHandler = new CommitHandlerImpl();
            commitHandler.host = this;
            if (baseConnection != null) {
                return new ContentCommitConnection(baseConnection, commitHandler);
            } else {
                // A null base connection while MIME types are set goes to
                // Failures.throwNullPointer; the null return is reached only if that call returns.
                Failures.throwNullPointer("inputConnection must be non-null");
                return null;
            }
        } else {
            return baseConnection;
        }
    }

    public final void setKeyboardVisible(boolean visible) {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (visible) {
            // When the input method is not active for this view, the show is deferred by posting a
            // ShowKeyboardRunnable to the view's queue, and keyboardPending records that a show is
            // outstanding.
            if (imm.isActive(this)) {
                imm.showSoftInput(this, 0);
                keyboardPending = false;
            } else {
                ShowKeyboardRunnable r = new ShowKeyboardRunnable();
                r.inputMethodManager = imm;
                r.view = this;
                post(r);
                keyboardPending = true;
            }
        } else {
            // Hiding goes through the window token and also clears keyboardPending.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            keyboardPending = false;
        }
    }

    // ==========================================================
    // Overrides
    // ==========================================================

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection baseConnection = createInputConnection(outAttrs);
        if (wrapInput) {
            // The helper is created on first need and cached in keyListenerWrapper, so this path
            // and setKeyListener share one instance.
            cb9 helper = keyListenerWrapper;
            if (helper == null) {
                helper = new cb9(this);
                keyListenerWrapper = helper;
            }
            return helper.a(baseConnection, outAttrs);
        } else {
            return baseConnection;
        }
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        mn9 handler = editorActionHandler;
        boolean result = false;
        if (handler != null) {
            boolean z = DebugFlags.$assertionsOff;
            TextViewHolder holderHelper = new TextViewHolder();
            holderHelper.textView = textView;
            // The dispatch result is cast to Boolean and unboxed, so the listener must return a
            // non-null Boolean. With no handler, the action counts as not handled.
            result = (Boolean) handler.dispatcher.getListeners().onEventWithLogging(handler, holderHelper);
        }
        return result;
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The line count is cached after each measure so that onTextChanged can tell when an edit
        // changed the number of lines.
        lineCount = getLineCount();
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        AtomicReference sink = textSink;
        if (sink != null) {
            sink.set(text);
        }
        mn9 handler = textChangedHandler;
        if (handler != null) {
            String changedText = text.toString();
            boolean isAlive = DebugFlags.$assertionsOff;
            TextViewChangedImpl impl = new TextViewChangedImpl();
            impl.editText = this;
            impl.text = changedText;
            ListenerDispatcher dispatcher = handler.dispatcher;
            UiListeners listeners = dispatcher.getListeners();
            listeners.onEventWithLogging(handler, impl);
        }
        int newLineCount = getLineCount();
        int oldLineCount = lineCount;
        // A cached count of -1 skips the comparison. Otherwise a change such as 2 lines to 3 asks
        // the host to update state so the input is measured again, but only when the host has a
        // component tree.
        if (oldLineCount != -1 && oldLineCount != newLineCount) {
            ComponentContext2 host = stateHost;
            if (host != null) {
                boolean isAlive = DebugFlags.$assertionsOff;
                if (host.componentTree != null) {
                    ViewUpdateAction action = new ViewUpdateAction(0);
                    host.updateState(action, "updateState:TextInput.remeasureForUpdatedText");
                }
            }
        }
    }

    @Override
    public final void setKeyListener(KeyListener keyListener) {
        if (wrapInput && keyListener != null) {
            cb9 helper = keyListenerWrapper;
            if (helper == null) {
                helper = new cb9(this);
                keyListenerWrapper = helper;
            }
            // A listener that is already a KeyListenerWrapper is passed on as it is, so setting it
            // again does not nest wrappers. A null listener is never wrapped.
            if (!(keyListener instanceof KeyListenerWrapper)) {
                KeyListenerWrapper wrapper = new KeyListenerWrapper();
                wrapper.delegate = keyListener;
                keyListener = wrapper;
            }
        }
        super.setKeyListener(keyListener);
    }
}
