/*
 * Acts as a model element keyed by a FlowEmitter. createModel builds a SessionController bound to
 * the emitter, and validateModel rebinds an existing controller when the emitter has changed.
 * Equality and hash both rest only on the emitter, so two keys holding equal emitters count as the
 * same element.
 */
package unnamed;

final class ComponentKey extends StateModelBase {
    public FlowEmitter value;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentKey)) {
            return false;
        }
        return RuntimeUtils.equalsNullSafe(
                ((ComponentKey) obj).value, this.value);
    }

    @Override
    public final ModifierNode createModel() {
        FlowEmitter value = this.value;
        SessionController sessionController = new SessionController();
        sessionController.dispatcher = value;
        return sessionController;
    }

    @Override
    public final void validateModel(ModifierNode modifierNode) {
        SessionController sessionController = (SessionController) modifierNode;
        FlowEmitter createViewModel = this.value;
        // When the emitter differs, the current session is closed before the new emitter is
        // stored, so the controller does not keep running against the previous one.
        if (!RuntimeUtils.equalsNullSafe(sessionController.dispatcher,
                createViewModel)) {
            sessionController.closeSession();
            sessionController.dispatcher =
                    createViewModel;
        }
    }

    @Override
    public final int hashCode() {
        // The emitter must be non-null here, because hashCode is called on it directly.
        return this.value.hashCode() * 31;
    }

    public ComponentKey() {}
}
