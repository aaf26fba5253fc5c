/*
 * Declares callbacks for a tab selection change and a tab removal, each given an index.
 */
package unnamed;

public interface TabSelectionListener {
  void onTabSelectionChanged(int index, boolean keepRoot);

  void onTabRemoved(int index);
}
