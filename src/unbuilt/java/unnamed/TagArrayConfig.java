package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Config node that holds a string value, two flags, an array of tags and child nodes, and compares
 * by that content.
 */
public final class TagArrayConfig extends ConfigNode {
  public String value;
  public boolean primary;
  public boolean secondary;
  public String[] tags;
  public ConfigNode[] children;

  public TagArrayConfig(String prefix) {
    super(prefix);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass makes equality exact-type only; null is rejected first.
    if (o == null || TagArrayConfig.class != o.getClass()) {
      return false;
    }
    TagArrayConfig other = (TagArrayConfig) o;
    // Arrays.equals compares element by element and treats two null arrays as equal, so the
    // children's own equals methods decide the child comparison.
    return primary == other.primary
        && secondary == other.secondary
        && Objects.equals(value, other.value)
        && Arrays.equals(tags, other.tags)
        && Arrays.equals(children, other.children);
  }

  @Override
  public final int hashCode() {
    // The hash uses only primary, secondary and value, which keeps it consistent with equals,
    // since equal objects agree on all three. Example: primary true, secondary false and value
    // null give ((527+1)*31+0)*31 = 507408.
    int hash = ((527 + (primary ? 1 : 0)) * 31 + (secondary ? 1 : 0)) * 31;
    String value = this.value;
    return hash + (value != null ? value.hashCode() : 0);
  }
}
