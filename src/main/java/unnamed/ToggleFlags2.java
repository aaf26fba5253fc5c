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
  public final boolean equals(Object object0) {
    boolean z = true;
    if(this == object0) {
      return true;
    }
    // Compares exact classes, so subclasses never compare equal.
    if(object0 != null && ToggleFlags2.class == object0.getClass()) {
      ToggleFlags2 other = (ToggleFlags2)object0;
      if(this.sticky != other.sticky || this.compact != other.compact || this.dismissible != other.dismissible) {
        z = false;
      }
      return z;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each flag has its own bit (sticky 4, compact 2, dismissible 1), so the hash is 0 to 7 and
    // unique per combination. For example, sticky plus dismissible gives 5.
    return 0 + (this.sticky ? 1 : 0) * 4 + (this.compact ? 1 : 0) * 2 + (this.dismissible ? 1 : 0);
  }
}
