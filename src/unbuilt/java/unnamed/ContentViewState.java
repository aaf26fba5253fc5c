/*
 * Action bound to a parent element key, carrying a pending-update flag and a shared empty callback
 * instance.
 */
package unnamed;

public final class ContentViewState extends BaseAction {

  public static final EmptyCallback EMPTY_INSTANCE = new EmptyCallback();

  public boolean hasPendingUpdate;

  public ContentViewState(ElementKey parent) {
    super(parent);
  }
}
