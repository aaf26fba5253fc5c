/*
 * BaseItem subclass with no members of its own; it adds only a distinct type.
 */
package unnamed;

public final class PlaceholderItem extends BaseItem {}
