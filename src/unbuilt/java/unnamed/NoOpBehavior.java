/*
 * BaseBehavior subclass that adds nothing, keeping all base behavior.
 */
package unnamed;

public final class NoOpBehavior extends BaseBehavior {
}
