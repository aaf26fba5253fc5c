/*
 * Holds two slots and a count, plus two shared Slot constants.
 */
package unnamed;

public final class SlotPair {

  public static final Slot EMPTY_SLOT = new Slot();

  public static final Slot DEFAULT_SLOT = new Slot();

  public Slot first;

  public Slot second;

  public Integer count;
}
