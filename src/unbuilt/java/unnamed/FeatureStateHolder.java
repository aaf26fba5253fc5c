/*
 * Resolves a key to a feature state in a FeatureRegistry and reports whether that feature counts
 * as enabled.
 */
package unnamed;

public final class FeatureStateHolder {
    public FeatureRegistry registry;
    public Object key;
    public final byte kind;

    private void reset() {
    }

    /**
     * A two-step lookup: keyIndex maps the key to a FeatureId, then states maps that id to a
     * state. An unknown key returns null without querying states.
     */
    public final FeatureState lookupState() {
        FeatureRegistry currentRegistry = this.registry;
        FeatureId id = (FeatureId) currentRegistry.keyIndex.lookup(key);
        FeatureState state;
        if (id != null) {
            state = (FeatureState) currentRegistry.states.lookup(id);
        } else {
            state = null;
        }

        return state;
    }

    /**
     * Kind 0 is always enabled without any lookup. For any other kind, the result is true unless a
     * state is found whose non-null condition is unsatisfied.
     */
    public final boolean isEnabled() {
        byte currentKind = this.kind;
        boolean enabled = true;
        if (currentKind != 0) {
            FeatureState state = this.lookupState();
            if (state != null) {
                FeatureCondition condition = state.condition;
                if (condition != null) {
                    enabled = condition.isSatisfied();
                }
            }
        }
        return enabled;
    }

    public FeatureStateHolder(byte kind) {
        this.kind = kind;
    }
}
