/*
 * Mutable holder of a request, a result, a config, a listener and two flags, with no behavior.
 */
package unnamed;

public final class SessionState3 {
  public RequestInfo2 mRequest;
  public BrushTransitionSpec mResult;
  public MutableTransitionState mConfig;
  public EnterSpec mListener;
  public boolean mEnabled;
  public boolean mReady;
}
