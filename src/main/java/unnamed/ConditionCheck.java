/*
 * Declares one readiness query whose implementers answer true or false.
 */
package unnamed;

public interface ConditionCheck {
    boolean isReady();
}
