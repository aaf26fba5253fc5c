/*
 * Swaps the tab model's selection with a saved index when a change is reported, and ignores
 * reports whose second flag is true.
 */
package unnamed;

public final class SelectionObserver implements ChangeListener {
  public TabSelectionController owner;

  @Override
  public final void onChanged(boolean z, boolean z2) {
    TabSelectionController outer = owner;
    TabModel2 tabModel2 = outer.tabModel;
    if (!z2) {
      // When z is true, the current index is saved and any previously saved index is selected:
      // selected 4 with saved 1 selects 1 and saves 4. When z is false, savedIndex is selected as
      // is and then reset to -1.
      if (z) {
        int selectedIndex = tabModel2.getSelectedIndex();
        int selectedIndex2 = outer.savedIndex;
        if (selectedIndex2 != -1) {
          tabModel2.setSelectedIndex(selectedIndex2);
        }
        outer.savedIndex = selectedIndex;
      } else  {
        int i = outer.savedIndex;
        tabModel2.setSelectedIndex(i);
        outer.savedIndex = -1;
      }
    }
  }
}
