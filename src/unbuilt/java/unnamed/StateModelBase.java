/*
 * Builds a StateModel holding two handles, kind 0 as primary and kind 1 as secondary, each
 * pointing back to the model.
 */
package unnamed;

public abstract class StateModelBase implements TouchListenerLike {
    public ModifierNode createModel() {
        StateModel model = new StateModel();
        StateModelHandle first = new StateModelHandle((byte) 0);
        first.owner = model;
        model.primaryHandle = first;
        StateModelHandle second = new StateModelHandle((byte) 1);
        second.owner = model;
        model.secondaryHandle = second;
        return model;
    }

    public void validateModel(ModifierNode modifierNode) {
        // Only casts, so a non-null node that is not a FocusAwareComposeView throws
        // ClassCastException and any other input does nothing.
        FocusAwareComposeView nodeData = (FocusAwareComposeView) modifierNode;
    }
}
