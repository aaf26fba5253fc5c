/*
 * Stateless singleton session state whose text form is Idle().
 */
package unnamed;

public final class IdleState extends SessionState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
