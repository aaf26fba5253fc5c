/*
 * Notifies two listener lists about a chunk change while the change is flagged as in progress. It
 * then reads the owner's value and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObserverBatchAction implements Function1 {
    public StateHolder owner;
    public ArrayList firstListeners;
    public List secondListeners;
    public boolean pending;

    @Override
    public final Object invoke(Object obj) {
        ChunkUtils changed = (ChunkUtils) obj;
        // inProgress is true during every onChunk call and is reset afterwards; an observer that
        // throws leaves it true.
        changed.inProgress = true;
        ArrayList first = firstListeners;
        // Sizes are read once, so listeners added during dispatch are skipped in this pass, and a
        // list that shrinks mid-loop makes get throw.
        int firstSize = first.size();
        for (int i = 0; i < firstSize; i++) {
            ((ChunkObserver) first.get(i)).onChunk(changed);
        }
        List second = secondListeners;
        int secondSize = second.size();
        for (int i = 0; i < secondSize; i++) {
            ((ChunkObserver) second.get(i)).onChunk(changed);
        }
        changed.inProgress = false;
        owner.getValue();
        return UnitValue.INSTANCE;
    }
}
