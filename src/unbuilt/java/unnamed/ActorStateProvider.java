/*
 * Exposes a state count plus a primary and a secondary state, each with an active flag.
 */
package unnamed;

public interface ActorStateProvider extends ActorComponent {

    int getStateCount();

    boolean isPrimaryActive();

    ActorState getPrimaryState();

    boolean isSecondaryActive();

    ActorState getSecondaryState();
}
