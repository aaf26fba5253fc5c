/*
 * View holder callback whose bind, unbind and recycle hooks do nothing and which always reports
 * itself inactive.
 */
package unnamed;

public final class NoOpCallback6 extends ViewHolderCallbackBase {
  @Override
  public final void onBind(ViewHolderBase viewHolderBase) { }
  @Override
  public final void onUnbind() { }
  @Override
  public final boolean isActive() {
    return false;
  }
  @Override
  public final void onRecycle() { }
}
