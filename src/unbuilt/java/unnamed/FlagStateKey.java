/*
 * Keyed element with a level and an enabled flag. f creates a FlagStateModelNode from these two
 * values and g copies them onto an existing node, while equals and hashCode use the same two
 * fields.
 */
package unnamed;

final class FlagStateKey extends neh {

    public int level;

    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null, or any object that is not a FlagStateKey, compares unequal.
        FlagStateKey other = (obj instanceof FlagStateKey) ? (FlagStateKey) obj : null;
        return other != null && this.level == other.level && this.enabled == other.enabled;
    }

    @Override
    public final jeh f() {
        FlagStateModelNode flagStateModelNode = new FlagStateModelNode();
        flagStateModelNode.level = this.level;
        flagStateModelNode.enabled = this.enabled;
        return flagStateModelNode;
    }

    @Override
    public final void g(jeh modifierNode) {
        FlagStateModelNode flagStateModelNode = (FlagStateModelNode) modifierNode;
        flagStateModelNode.level = this.level;
        flagStateModelNode.enabled = this.enabled;
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields equals compares, so equal keys always produce equal hashes.
        return Boolean.hashCode(this.enabled) + BehaviorUtils.hash(this.level) * 31;
    }

    public FlagStateKey() {
    }
}
