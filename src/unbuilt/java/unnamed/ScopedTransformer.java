/*
 * Holds a LogSink, a ClickTarget scope and a depth. withScope copies this object with a new scope.
 * build registers a ScopeAction that points back at this object with the handler, using the
 * default context and options, and wraps the returned dispatcher in a DelegatingListener2.
 */
package unnamed;

public final class ScopedTransformer {
  public LogSink parent;
  public ClickTarget scope;
  public int depth;

  public ScopedTransformer(LogSink parent, ClickTarget scope, int depth) {
    this.parent = parent;
    this.scope = scope;
    this.depth = depth;
  }

  public final ScopedTransformer withScope(ClickTarget scope) {
    // Returns a new instance instead of changing this one, keeping the same parent and depth.
    return new ScopedTransformer(this.parent, scope, this.depth);
  }

  public final ValueListener build(EventHandler2 handler) {
    ScopeAction action = new ScopeAction();
    action.owner = this;
    DelegatingDispatcher delegatingSubscription = handler.register(DispatchDefaults.DEFAULT_CONTEXT, action, DispatchDefaults.DEFAULT_OPTIONS);
    DelegatingListener2 listener = new DelegatingListener2();
    listener.delegate = delegatingSubscription;
    return listener;
  }

  /**
   * The no-argument constructor leaves the parent and scope null and the depth zero.
   */
  public ScopedTransformer() {}
}
