/*
 * A modifier element whose identity is its target: equality compares targets by reference and the
 * hash uses the target alone. createModel builds a StateModelNode holding the target, and
 * validateModel points an existing node at the current target.
 */
package unnamed;

final class StateKey extends ModifierElement {
    public ActionHandler3 target;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StateKey) && this.target == ((StateKey) obj).target;
    }

    @Override
    public ModifierNode createModel() {
        ActionHandler3 loadState = this.target;
        StateModelNode model = new StateModelNode();
        model.target = loadState;
        return model;
    }

    @Override
    public void validateModel(ModifierNode model) {
        StateModelNode stateModel = (StateModelNode) model;
        stateModel.target = this.target;
    }

    @Override
    public int hashCode() {
        return this.target.hashCode();
    }

    public StateKey() {}
}
