package unnamed;

/** Disposable that does nothing. */
public final class NoOpDisposable implements PackedIntArray {
  /**
   * Does nothing, so calling it any number of times is harmless.
   */
  @Override
  public final void dispose() {}
}
