/*
 * Extends ActionTarget with one refresh method taking no arguments.
 */
package unnamed;

public interface Refreshable2 extends ActionTarget {

  void refresh();
}
