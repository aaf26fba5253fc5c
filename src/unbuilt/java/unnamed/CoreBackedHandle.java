/*
 * Mojo handle over a CoreImpl that exposes its inherited connectionHolder as state through
 * MojoHandleState.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class CoreBackedHandle extends MojoHandleImpl implements MojoHandleState {
    @Override
    public final Dispatcher4 getState() {
        return this.connectionHolder;
    }

    public CoreBackedHandle(final CoreImpl core, final MojoDispatcher MojoDispatcher) {
        super(core, MojoDispatcher);
    }
}
