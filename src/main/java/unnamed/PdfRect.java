package unnamed;

import android.graphics.RectF;

/**
 * A simple representation of a rectangular area in a PDF page. This is effectively
 * a {@link android.graphics.RectF}, but with location information added.
 */
public final class PdfRect {
    /** The page number the rectangle is on. */
    public final int page;

    /** The X coordinate of the left edge of the rectangle. */
    public final float left;

    /** The Y coordinate of the top edge of the rectangle. */
    public final float top;

    /** The X coordinate of the right edge of the rectangle. */
    public final float right;

    /** The Y coordinate of the bottom edge of the rectangle. */
    public final float bottom;

  /**
   * Create a new immutable rectangle.
   *
   * @param page the PDF page the rectangle appears on, must be positive (i.e. zero or greater).
   */
    public PdfRect(float left, float top, float right, float bottom, int page) {
        this.page = page;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    if (page < 0) {
      Failures.throwIllegalArgument("Invalid negative page");
      throw null;
    }
  }

  /**
   * A new immutable rectangle based on the original, recording the page it appears on.
   */
  public PdfRect(RectF r, int page) {
    this(r.left, r.top, r.right, r.bottom, page);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || !(o instanceof PdfRect)) return false;
    var other = (PdfRect) o;
    return other.page == page &&
           other.left == left &&
           other.top == top &&
           other.right == right &&
           other.bottom == bottom;
  }

  @Override
  public int hashCode() {
    var result = Integer.hashCode(page);
    result = 31 * result + Float.hashCode(left);
    result = 31 * result + Float.hashCode(top);
    result = 31 * result + Float.hashCode(right);
    result = 31 * result + Float.hashCode(bottom);
    return result;
  }

  @Override
  public String toString() {
    return "PdfRect: page " + page + " area (" + left + ", " + top + ", " + right + ", " + bottom + ")";
  }
}
