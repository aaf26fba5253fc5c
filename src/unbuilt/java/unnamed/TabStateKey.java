/*
 * Element keyed on an index and a key object: createModel makes a StateNode holding index and the
 * state function, and validateModel writes the same two values into an existing StateNode. equals
 * and hashCode read index and key but never state, so elements differing only in state compare
 * equal.
 */
package unnamed;

final class TabStateKey extends StateModelBase {
    public int index;
    public Function2 state;
    public Object key;

    @Override
    public final boolean equals(Object obj) {
        Class cls;
        if (this == obj) {
            return true;
        }
        // Only an exact TabStateKey instance can match.
        if (obj == null || (cls = obj.getClass()) != TabStateKey.class) {
            return false;
        }
        TabStateKey tabStateKey = (TabStateKey) obj;
        return this.index == tabStateKey.index && this.key.equals(tabStateKey.key);
    }

    @Override
    public final ModifierNode createModel() {
        int i = this.index;
        Function2 function = this.state;
        StateNode stateNode = new StateNode();
        stateNode.index = i;
        stateNode.state = function;
        return stateNode;
    }

    @Override
    public final void validateModel(ModifierNode modifierNode) {
        int i = this.index;
        Function2 function = this.state;
        StateNode stateNode = (StateNode) modifierNode;
        stateNode.index = i;
        stateNode.state = function;
    }

    @Override
    public final int hashCode() {
        // Mixes index, the fixed 1237 and key; a null key throws here and in equals.
        return ((BehaviorUtils.hashInt(this.index) * 31) + 1237) * 31 + this.key.hashCode();
    }

    public TabStateKey() {
    }
}
