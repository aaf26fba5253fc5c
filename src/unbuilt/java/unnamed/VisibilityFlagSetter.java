package unnamed;

/** Sets the held flag to true on {@code setVisible(true)} and to false on {@code onVisibilityChanged(false)}. */
public final class VisibilityFlagSetter implements VisibilityObserver {
 
  /** Holds the flag that is set. */
  public CardObserver flagHolder;
 
  /**
   * setVisible(false) leaves the flag as it was.
   */
  @Override
  public final void setVisible(boolean visible) {
    if(visible) {
      flagHolder.set(Boolean.TRUE);
    }
  }
 
  /**
   * onVisibilityChanged(true) leaves the flag as it was.
   */
  @Override
  public final void onVisibilityChanged(boolean visible) {
    if(!visible) {
      flagHolder.set(Boolean.FALSE);
    }
  }
}
