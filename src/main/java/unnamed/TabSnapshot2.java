/*
 * Small tab state holder whose clone copies index, hidden and pinned into a new instance; index
 * starts at -1.
 */
package unnamed;

public final class TabSnapshot2 implements Cloneable {
  public int index = -1;
  public boolean hidden;
  public boolean pinned;

  @Override
  public final TabSnapshot2 clone() {
    TabSnapshot2 clone = new TabSnapshot2();
    clone.pinned = pinned;
    clone.index = index;
    clone.hidden = hidden;
    return clone;
  }
}
