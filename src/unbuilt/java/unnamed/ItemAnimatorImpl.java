/*
 * Final subclass that adds nothing to ItemAnimatorBase.
 */
package unnamed;

public final class ItemAnimatorImpl extends ItemAnimatorBase {
}
