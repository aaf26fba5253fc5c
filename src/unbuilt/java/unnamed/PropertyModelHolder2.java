package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

/** Holds a property model. */
public final class PropertyModelHolder2 {
  /**
   * Stays null until it is assigned.
   */
  public PropertyModel model;
}
