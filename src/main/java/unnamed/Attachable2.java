/*
 * Contract for objects that attach to a TabPageAdapter and can be destroyed.
 */
package unnamed;

public interface Attachable2 {
  void attach(TabPageAdapter adapter);

  void destroy();
}
