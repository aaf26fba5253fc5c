/*
 * Holds the coordinates of a move-to path step. Equality and hash use only x and y, never the
 * flags given to the superclass, and compare with Float.compare, so NaN equals NaN while 0.0 and
 * -0.0 differ.
 */
package unnamed;

public final class MoveToSegment extends SwitchFlags {
  public float x;
  public float y;

  public MoveToSegment(int flags) {
    super(flags);
  }

  @Override
  public final String toString() {
    return "MoveTo(x=" + this.x + ", y=" + this.y + ")";
  }

  @Override
  public final int hashCode() {
    return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
  }

  @Override
  public final boolean equals(Object other) {
    boolean equal = true;
    if (this != other) {
      if (other instanceof MoveToSegment) {
        MoveToSegment segment = (MoveToSegment) other;
        if (Float.compare(this.x, segment.x) == 0 && Float.compare(this.y, segment.y) == 0) {
          return equal;
        }
      }
      equal = false;
    }
    return equal;
  }
}
