/*
 * Holds three mutable boolean flags with value equality and a matching hash; DEFAULT is a shared
 * instance with all three flags false.
 */
package unnamed;

public final class ToggleFlags2 {
  public static final ToggleFlags2 DEFAULT;

  public boolean dismissible;
  public boolean compact;
  public boolean sticky;

  static {
    ToggleFlags2 flags = new ToggleFlags2();
    flags.sticky = false;
    flags.compact = false;
    flags.dismissible = false;
    DEFAULT = flags;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean equal = true;
    if(this == obj) {
      return true;
    }
    if(obj != null && ToggleFlags2.class == obj.getClass()) {
      ToggleFlags2 other = (ToggleFlags2)obj;
      if(this.sticky != other.sticky || this.compact != other.compact || this.dismissible != other.dismissible) {
        equal = false;
      }
      return equal;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Packs the flags as bits (sticky 4, compact 2, dismissible 1), so each of the eight
    // combinations gets a distinct hash; for example, sticky plus dismissible gives 5.
    return 0 + (this.sticky ? 1 : 0) * 4 + (this.compact ? 1 : 0) * 2 + (this.dismissible ? 1 : 0);
  }
}
