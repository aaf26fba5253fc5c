/*
 * Stores the arguments of one load error event; each accept call hands them to the given
 * listener's onLoadError, together with the dispatcher's window index and period id.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

public final class DeferredEventConsumer implements Consumer
{
    public SourceEventDispatcher key;
    public LoadInfo metadata;
    public LoadData source;
    public IOException error;
    public boolean finished;
    
    @Override
    public final void accept(final Object o) {
        ((SourceEventListener)o).onLoadError(this.key.windowIndex, this.key.periodId, this.metadata, this.source, this.error, this.finished);
    }
}
