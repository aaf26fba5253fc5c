/*
 * Five named stages of a mutation lifecycle, from Idle to Handoff.
 */
package unnamed;

public enum MutationState {
    Idle,
    MutatingPendingCatchUp,
    MutatingCatchingUp,
    Mutating,
    Handoff;

    MutationState() {
    }
}
