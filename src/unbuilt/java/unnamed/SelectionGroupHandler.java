/*
 * Works for one owner in two roles: accept gathers the group keys of the owner's entries into a
 * set, and apply reduces a sender state message against the owner's current state.
 */
package unnamed;

import java.util.HashSet;

public final class SelectionGroupHandler implements EventChannel2, ResultConsumer3
{
    public CommandWrapper owner;
    
    @Override
    public final void accept(final Object o) {
        final CommandWrapper owner = this.owner;
        final Disposable disposable = (Disposable)o;
        final HashSet set = new HashSet();
        for (final SelectionEntry entry : (Iterable<SelectionEntry>)owner.entries) {
            set.add(entry.groupKey);
        }
    }
    
    @Override
    public final Object apply(final Object o) {
        final CommandWrapper owner = this.owner;
        final SenderStateMessage3 senderStateMessage3 = (SenderStateMessage3)o;
        final SelectionState state = owner.currentState;
        // With no current state yet, reduction starts from SelectionState.initial.
        return StateReducer.reduce(state == null ? SelectionState.initial : state, senderStateMessage3);
    }
}
