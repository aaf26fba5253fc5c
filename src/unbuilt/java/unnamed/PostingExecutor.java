/*
 * Runs each command by posting it to the owner's handler through AdConstants.post, so owner must
 * be set before execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    public HandlerTask owner;

    @Override
    public final void execute(Runnable command) {
        AdConstants.post(owner.handler, command);
    }
}
