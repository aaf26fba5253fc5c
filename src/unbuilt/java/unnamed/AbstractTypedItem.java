/*
 * Base ResourceItem whose name, kind and enabled flag are public and fixed once the constructor
 * sets them.
 */
package unnamed;

public abstract class AbstractTypedItem implements ResourceItem {

  public final String name;

  public final ItemKind kind;

  public final boolean enabled;

  public AbstractTypedItem(String name, ItemKind kind, boolean enabled) {
    this.name = name;
    this.kind = kind;
    this.enabled = enabled;
  }
}
