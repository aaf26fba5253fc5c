/*
 * Immutable holder for the four theme parts, with equality, hashing and text form all built from
 * those four values.
 */
package unnamed;

/**
 * Holds the actual values for the building blocks of a theme.
 */
public final class ThemeValues {

  /** Holds the color scheme values. */
  public final ColorStore colorScheme;

  /** Holds the typography values. */
  public final StateHolder13 typography;

  /** Holds the shape values. */
  public final Shapes shapes;

  /** Holds the motion scheme values. */
  public final ShapeSet motionScheme;

  public ThemeValues(
      ColorStore colorScheme,
      StateHolder13 typography,
      Shapes shapes,
      ShapeSet motionScheme) {
    this.colorScheme = colorScheme;
    this.typography = typography;
    this.shapes = shapes;
    this.motionScheme = motionScheme;
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (this != o) {
      // Each of the four field pairs goes through w9e.a; any mismatch, a null o, or an o of
      // another class falls through to false.
      if (o != null && ThemeValues.class == o.getClass()) {
        ThemeValues other = (ThemeValues) o;
        if (w9e.a(this.colorScheme, other.colorScheme) && w9e.a(
                this.typography, other.typography) && w9e.a(this.shapes, other.shapes)
            && w9e.a(this.motionScheme, other.motionScheme)) {
          return result;
        }
      }

      result = false;
    }

    return result;
  }

  /**
   * Combines the fields with multiplier 31 in declaration order, calling hashCode on each
   * directly, so a null field throws NullPointerException here.
   */
  public final int hashCode() {
    return (((this.colorScheme.hashCode() * 31 + this.typography.hashCode()) * 31 + this.shapes
        .hashCode()) * 31 + this.motionScheme.hashCode());
  }

  /**
   * Lists every field through its own toString inside a Values(...) wrapper.
   */
  public final String toString() {
    return "Values(colorScheme=" + this.colorScheme + ", typography=" + this.typography
        + ", shapes=" + this.shapes + ", motionScheme=" + this.motionScheme + ')';
  }
}
