package unnamed;

/** A listener that does nothing. */
public final class NoOpListener implements CompletionListener {
  /**
   * Completion is ignored. Use this where a listener is required but has nothing to do.
   */
  @Override
  public final void onComplete() {}
}
