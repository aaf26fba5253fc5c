/*
 * Concrete LayoutBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyLayoutBase extends LayoutBase {}
