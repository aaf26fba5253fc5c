/*
 * Mutable holder that exposes its fields through MenuItemState getters. The mapping does not
 * follow the names: getMinimumItems returns secondaryValue, getMaximumItems returns tertiaryValue,
 * and the two icon getters return the nullable overrides.
 */
package unnamed;

public final class RingStateHolder implements MenuItemState {

  public boolean enabled;

  public int primaryValue;

  public int secondaryValue;

  /**
   * Null when unset. getFirstIcon returns it unchanged, null included.
   */
  public Integer primaryOverride;

  public Integer secondaryOverride;

  public int tertiaryValue;

  @Override 
  public final int getMinimumItems() {
    return secondaryValue;
  }

  @Override 
  public final int getMaximumItems() {
    return tertiaryValue;
  }

  @Override 
  public final Integer getFirstIcon() {
    return primaryOverride;
  }

  @Override 
  public final Integer getSecondIcon() {
    return secondaryOverride;
  }

  @Override 
  public final int getPrimaryValue() {
    return primaryValue;
  }

  @Override 
  public final boolean isEnabled() {
    return enabled;
  }
}
