/*
 * Callback interface with one action that takes no arguments and returns nothing.
 */
package unnamed;

public interface SimpleAction2 {

  void invoke();
}
