/*
 * Implements InputMethodHost by forwarding window, activity, cursor, selection, restart,
 * extracted-text and detach calls straight to the InputMethodImpl in delegate. Only
 * requestShowKeyboard differs: it wraps the view, receiver and this host in a ShowKeyboardRequest
 * and hands it to callback instead of to delegate. Both fields must be assigned before the first
 * call, or the methods that use them throw NullPointerException.
 */
package unnamed;

import android.os.IBinder;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

import org.chromium.base.Callback;
import org.chromium.ui.base.WindowAndroid;

public final class InputMethodDelegate implements InputMethodHost {
  public InputMethodImpl delegate;
  public Callback callback;
  
  public InputMethodDelegate() {
      super();
  }
  
  @Override
  public final void setWindowAndroid(WindowAndroid window) {
      // Writes the window field directly on delegate rather than calling a method on it.
      this.delegate.window = window;
  }
  
  @Override
  public final boolean isActive(IBinder binder) {
      return this.delegate.isActive(binder);
  }
  
  @Override
  public final void requestShowKeyboard(View view, ResultReceiver result) {
      Callback callback = this.callback;
      // The cast below throws ClassCastException unless callback is a ResultCallback.
      ShowKeyboardRequest request = new ShowKeyboardRequest();
      request.host = this;
      request.view = view;
      request.receiver = result;
      ((ResultCallback) callback).onResult(request);
  }
  
  @Override
  public final void updateCursorAnchorInfo(View view, CursorAnchorInfo info) {
      this.delegate.updateCursorAnchorInfo(view, info);
  }
  
  @Override
  public final void updateSelection(View view, int selStart, int selEnd, int candStart, int candEnd) {
      this.delegate.updateSelection(view, selStart, selEnd, candStart, candEnd);
  }
  
  @Override
  public final boolean isActiveView(View view) {
      return this.delegate.isActiveView(view);
  }
  
  @Override
  public final void restartInput() {
      this.delegate.restartInput();
  }
  
  @Override
  public final void updateExtractedText(View view, int searchFlags, ExtractedText info) {
      this.delegate.updateExtractedText(view, searchFlags, info);
  }
  
  @Override
  public final void onViewDetached(View view) {
      this.delegate.onViewDetached(view);
  }
}
