/*
 * Mojo interface wrapper that returns its inherited connectionHolder as its handle state from
 * getState.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoSharedHandle extends MojoInterfaceImpl implements MojoHandleState {

  public MojoSharedHandle(CoreImpl core, MojoDispatcher d) {
    super(core, d);
  }

  @Override
  public final Dispatcher4 getState() {
    return connectionHolder;
  }
}
