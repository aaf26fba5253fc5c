/*
 * A Decider that ignores all state and always returns Decision.DEFAULT.
 */
package unnamed;

public final class ConstantDecider implements Decider {
    @Override
    public final Decision makeDecision() {
        return Decision.DEFAULT;
    }
}
