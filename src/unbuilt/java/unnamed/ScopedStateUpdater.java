/*
 * Reconciles a FallbackStateValue's provider with a requested spec, label and target. When the
 * provider's setup or value differs, it resets the provider, cancels the holder's running job and
 * may launch a new one toward oldValue.
 */
package unnamed;

public final class ScopedStateUpdater implements Supplier2 {
    public StateValue2 state;
    public String tag;
    public AnimationSpec key;
    public Object oldValue;
    public Object newValue;
    public FallbackStateValue holder;

    @Override
    public final Object invoke() {
        FallbackStateValue holder = this.holder;
        Object oldValue = this.oldValue;
        AnimationSpec key = this.key;
        StateValue2 state = this.state;
        Object newValue = this.newValue;
        String tag = this.tag;
        int changed = 0;
        // The provider counts as unchanged only when its spec is the same object as key and its
        // label equals tag. Otherwise a new ActionFlow replaces it, starting from the old
        // provider's current value.
        final boolean equals = holder.defaultValueProvider.spec == key && ObjectsUtil.equalsNullSafe(holder.defaultValueProvider.label, tag);
        if (!equals) {
            holder.defaultValueProvider = new ActionFlow(holder.defaultValueProvider.currentValue(), key, newValue, tag);
            changed = 1;
        }
        // oldValue must not be null, because its equals method is called directly. A value that
        // differs from oldValue also forces the reset below.
        if (!oldValue.equals(holder.defaultValueProvider.value.getValue())) {
            changed = 1;
        }
        // For a ScalableDimension whose key differs from newValue, a copy with the same scale and
        // maxValue but newValue as key is passed to the launched job.
        if (newValue != null && state instanceof ScalableDimension
                && !ObjectsUtil.equalsNullSafe(((ScalableDimension) state).key, newValue)) {
            state = new ScalableDimension(((ScalableDimension) state).scale,
                    ((ScalableDimension) state).maxValue,
                    newValue);
        }
        if (changed == 1) {
            holder.defaultValueProvider.reset();
            final Job3 policy = holder.policy;
            if (policy != null) {
                policy.cancel(null);
            }
            // After the reset the provider may already hold oldValue; only when it does not is a
            // new job launched and stored in policy.
            if (!ObjectsUtil.equalsNullSafe(holder.defaultValueProvider.value.getValue(), oldValue)) {
                holder.policy = Coroutines.launch(holder.stateOwner,
                        null,
                        4,
                        new CacheLookupSuspend(holder,
                                oldValue,
                                state,
                                null),
                        1);
            }
        }
        return UnitValue.INSTANCE;
    }
}
