/*
 * Implements the lazy sharing start policy: command wraps the given shared state in a
 * LazyCommandSource, and toString names the policy.
 */
package unnamed;

public final class LazilyStarted implements CollaborationRole {
  @Override
  public final ArrayCollectorSource command(SharedState3 stateflow) {
    // Each call creates a new source that holds the state passed in.
    LazyCommandSource lazySharingCommand = new LazyCommandSource();
    lazySharingCommand.sharedState = stateflow;
    return lazySharingCommand;
  }

  @Override
  public final String toString() {
    return "SharingStarted.Lazily";
  }
}
