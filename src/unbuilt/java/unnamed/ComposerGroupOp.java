/*
 * Runs a reusable composition group whose content is composed only while the holder's activeState
 * is true. When the state is false, the group is deactivated. If the flag changed and the composer
 * is not inserting, a removal operation is queued and pending invalidations inside the group's
 * range are dropped; otherwise the reader just skips to the group end. When the body runs, the
 * group is closed with end(false) after the reuse check.
 */
package unnamed;

public final class ComposerGroupOp implements ComposeFunction2 {
    public ComposeStateHolder state;
    public ComposeFunction2 next;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposeStateHolder stateHolder = this.state;
        ComposeFunction2 content = this.next;
        GroupComposer composer = (GroupComposer)arg1;
        int newDirty = (int)arg2;
        // Bit 1 of the dirty value, and whether the low two bits differ from 2, decide whether the
        // body runs: dirty 2 gives false for the second argument, and dirty 3 gives true.
        if(composer.shouldExecute(newDirty & 1, (newDirty & 3) != 2)) {
            Boolean active = (Boolean)stateHolder.activeState.getValue();
            boolean flag = active;
            composer.startReusableGroup(active);
            boolean changed = composer.changed(flag);
            if(flag) {
                content.invoke(composer, 0);
            }
            else {
                // Deactivation requires that no nodes were emitted in this group yet.
                if(composer.groupNodeCount != 0) {
                    ComposeAssert.runtimeError("No nodes can be emitted before calling deactivateToEndGroup");
                    throw null;
                }
                if(!composer.inserting) {
                    if(!changed) {
                        composer.skipReaderToGroupEnd();
                    }
                    else {
                        SlotGroup slotGroup = composer.reader;
                        int start = slotGroup.currentGroup;
                        int end = slotGroup.currentEnd;
                        ModifierRegistry modifierRegistry = composer.changeListWriter;
                        modifierRegistry.getClass();
                        modifierRegistry.realizeOperationLocation(false);
                        modifierRegistry.changeList.operations.push(ConstantModifier.DEFAULT);
                        ComposerSlotUtils.removeRangeFromList(composer.invalidations, start, end);
                        composer.reader.skipToGroupEnd();
                    }
                }
            }
            // Reuse mode ends once the reader's parent group is the group that reuse started from.
            if(composer.reusing) {
                SlotGroup parentGroup = composer.reader;
                if(parentGroup.parent == composer.reusingGroup) {
                    composer.reusingGroup = -1;
                    composer.reusing = false;
                }
            }
            composer.end(false);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
