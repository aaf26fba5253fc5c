/*
 * Creates one shared DefaultsTable and one SharedHelper when the class is initialized.
 */
package unnamed;

public abstract class SharedDefaults2 {
  public static final DefaultsTable sharedDefaults;
  public static final SharedHelper sharedHelper;

  static {
    sharedDefaults = new DefaultsTable();
    boolean assertionsOff = AssertionFlags4.$assertionsOff;
    sharedHelper = new SharedHelper();
  }
}
