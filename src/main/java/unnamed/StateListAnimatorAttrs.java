package unnamed;

/**
 * @class StateListAnimatorAttrs
 * @brief Holds attribute resource IDs for state list animators.
 */
public abstract class StateListAnimatorAttrs {
    /**
     * A single-entry array, so the stateListAnimator value sits at index 0.
     */
    public static final int[] ATTRS = {android.R.attr.stateListAnimator};
}
