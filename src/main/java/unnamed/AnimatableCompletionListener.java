/*
 * Records completion: any value passed to accept, even null, sets the shared completed flag to
 * true; completed must be assigned before accept runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class AnimatableCompletionListener implements Consumer {
    public AtomicBoolean completed;

    @Override
    public final void accept(Object value) {
        this.completed.set(true);
    }
}
