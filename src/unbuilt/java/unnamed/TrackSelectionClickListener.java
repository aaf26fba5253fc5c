package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.media3.ui.TrackSelectionView;

import java.util.HashMap;

public final class TrackSelectionClickListener implements View.OnClickListener {
   public final TrackSelectionView trackSelectionView;

   public TrackSelectionClickListener(TrackSelectionView trackSelectionView) {
      this.trackSelectionView = trackSelectionView;
   }

   @Override
   public final void onClick(View view) {
      TrackSelectionView selectionView = this.trackSelectionView;
      CheckedTextView defaultView = selectionView.H;
      HashMap overrides = selectionView.I;
      CheckedTextView disableView = selectionView.G;
      if (view == disableView) {
         selectionView.J = true;
         overrides.clear();
      } else if (view == defaultView) {
         selectionView.J = false;
         overrides.clear();
      } else {
         selectionView.J = false;
         Object tag = view.getTag();
         ClassCastHelper.failCast(tag);
         throw null;
      }

      // G's checked state mirrors J, so it is checked only after a click on G.
      disableView.setChecked(selectionView.J);
      boolean disabled = selectionView.J;
      boolean defaultChecked;
      if (!disabled && overrides.size() == 0) {
         defaultChecked = true;
      } else {
         defaultChecked = false;
      }

      defaultView.setChecked(defaultChecked);
      throw null;
   }
}
