/*
 * Marker interface that adds no members to SharedFlowBase.
 */
package unnamed;

public interface SharedFlowSubscriber extends SharedFlowBase {
}
