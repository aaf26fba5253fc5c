/*
 * Plain holder for a layout's root item, item array, sizes, offsets and a three-level int grid.
 */
package unnamed;

public final class LayoutData extends Object {
  public LayoutData() {
    super();
  }

  public LayoutItem root;
  public LayoutItem[] items;
  public int[] sizes;
  public int size;
  public int[] offsets;
  public int[][][] grid;
}
