/*
 * A mutable holder for a task's property binding and its result state.
 */
package unnamed;

public final class TaskHolder2 {
    public PropertyBinding taskState;
    public FeatureCardState taskResult;
}
