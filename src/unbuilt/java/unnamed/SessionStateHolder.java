/*
 * Mutable holder backing SessionState. The setters store the enabled flag, request handler and
 * success and failure callbacks exactly as given, with no checks. It also carries eight public
 * SessionCallback fields for lifecycle and error events.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SessionStateHolder implements SessionState {

  public boolean isEnabled;

  public SessionCallback onErrorListener;
  public SessionCallback onSaveListener;
  public SessionCallback onStartListener;
  public SessionCallback onDestroyListener;
  public SessionCallback onCreateListener;
  public SessionCallback onPauseListener;
  public SessionCallback onResumeListener;
  public SessionCallback onStopListener;
  public Function1 onSuccessCallback;
  public Function1 onFailureCallback;

  /**
   * Typed FloatRect; it is replaced wholesale by setRequestHandler.
   */
  public FloatRect requestHandler;

  @Override
  public final void setEnabled(boolean enabled) {this.isEnabled = enabled;}

  @Override
  public final void setRequestHandler(FloatRect handler) {
    requestHandler = handler;
  }

  @Override
  public final void setOnSuccessCallback(Function1 callback) {this.onSuccessCallback = callback;}

  @Override
  public final boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public final void setOnFailureCallback(Function1 callback) {
    onFailureCallback = callback;
  }
}
