/*
 * Maps an argument to one of three values by kind: kind 0 returns an ItemSelectionState's pending
 * ids, kind 1 converts an ExternalState's number, and any other kind returns the excluded ids.
 */
package unnamed;

public final class ExternalStateMapper implements ValueMapper {
    public ExternalStateMapper(byte kind) {
        this.kind = kind;
    }

    // The kind selects which projection is applied to the argument.
    @Override
    public Object apply(Object argument) {
        if (kind != 0) {
            if (kind != 1) {
                return ((ItemSelectionState) argument).getExcludedIds();
            }
            InternalExternalState state = InternalExternalState.fromNumber(((ExternalState) argument).stateNumber);
            // A number with no matching state maps to UNSPECIFIED, so kind 1 never returns null.
            if (state == null) {
                state = InternalExternalState.INTERNAL_EXTERNAL_STATE_UNSPECIFIED;
            }
            return state;
        }
        return ((ItemSelectionState) argument).getPendingIds();
    }

    public final byte kind;
}
