/*
 * Contract for scroll planning: build a plan for an input mode, map a scale and report whether it
 * is active. The enabled and scroll checks default to true.
 */
package unnamed;

public interface ScrollDecider {
    Object createPlan(UserInputMode userInputMode, mbb function, BaseContinuation continuation);

    float scale(float scale);

    boolean isActive();

    default boolean isEnabled() {
        return true;
    }

    default boolean canScroll() {
        return true;
    }
}
