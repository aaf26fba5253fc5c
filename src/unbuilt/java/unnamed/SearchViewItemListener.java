/*
 * Item selection listener attached for a SearchView. Selecting an item reads the text of m0, and
 * clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewItemListener implements AdapterView.OnItemSelectedListener {
   public SearchView searchView;

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      this.searchView.m0.getText();
      throw null;
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}
