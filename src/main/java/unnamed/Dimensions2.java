/*
 * Mutable holder for a height and width, both starting at zero.
 */
package unnamed;

public final class Dimensions2 {
  public int height;
  public int width;

  public Dimensions2() {}
}
