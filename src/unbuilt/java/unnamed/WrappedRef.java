/*
 * Mutable holder for a single AnimationOwner reference, null until assigned.
 */
package unnamed;

public final class WrappedRef {
    public AnimationOwner target;
}
