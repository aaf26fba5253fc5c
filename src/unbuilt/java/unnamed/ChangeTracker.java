/*
 * Tracks which interactions are active. Each start event is added to changeSet, and each end or
 * cancel event removes the start it carries. The events that remain are then folded into a bit
 * mask and pushed to flagsHolder.indexState.
 */
package unnamed;

public final class ChangeTracker implements ResultMapper2 {
    public ObjectStack changeSet;
    public StateHolder8 flagsHolder;

    @Override
    public final Object emit(Object input, uk6 continuation) {
        InteractionEvent event = (InteractionEvent) input;
        StateHolder8 holder = flagsHolder;
        ObjectStack stack = changeSet;
        // Start events are recorded; end and cancel events drop the start they refer to.
        if (!(event instanceof FocusStartEvent) && !(event instanceof NoOpHandler3) && !(event instanceof PressStartEvent)) {
            if (event instanceof FocusEndEvent) {
                stack.remove(((FocusEndEvent) event).start);
            } else if (event instanceof HoverEndEvent) {
                stack.remove(((HoverEndEvent) event).start);
            } else if (event instanceof PressEndEvent) {
                stack.remove(((PressEndEvent) event).start);
            } else if (event instanceof PressCancelEvent) {
                stack.remove(((PressCancelEvent) event).start);
            }
        } else {
            stack.add(event);
        }
        // Event types not matched above change nothing in the set, but the mask is still
        // recomputed and sent.
        Object[] elements = stack.content;
        int size = stack.size;
        // FocusStartEvent adds bit 2, NoOpHandler3 adds bit 1 and PressStartEvent adds bit 4. For
        // example, a focus start followed by a press start yields 6, and after the press ends only
        // 2 remains.
        int flags = 0;
        for (int index = 0; index < size; index++) {
            InteractionEvent item = (InteractionEvent) elements[index];
            if (item instanceof FocusStartEvent) {
                holder.getClass();
                flags |= 2;
            } else if (item instanceof NoOpHandler3) {
                holder.getClass();
                flags |= 1;
            } else if (item instanceof PressStartEvent) {
                holder.getClass();
                flags |= 4;
            }
        }
        holder.indexState.update(flags);
        return UnitValue.INSTANCE;
    }
}
