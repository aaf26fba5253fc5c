/*
 * On a tile click, records which tile and which kind of tile was chosen, then forwards the match
 * to the controller's delegate.
 */
package unnamed;

import android.view.View;

import org.chromium.components.omnibox.AutocompleteMatch;

public final class SuggestTileClickListener implements View.OnClickListener {
    public SuggestTilesController owner;
    public int tileIndex;
    public AutocompleteMatch match;
    public int position;

    @Override
    public final void onClick(View view) {
        SuggestTilesController controller = owner;
        int index = this.tileIndex;
        AutocompleteMatch match = this.match;
        int position = this.position;
        int flag;
        // The type sample is 2 when the match's c flag is set, and 1 otherwise.
        if (match.c) {
            flag = 2;
        } else {
            flag = 1;
        }
        HistogramRecorder.recordSample(index, 15, "Omnibox.SuggestTiles.SelectedTileIndex");
        HistogramRecorder.recordSample(flag, 3, "Omnibox.SuggestTiles.SelectedTileType");
        // Selection is forwarded with the stored position, the match's k value and 0, only after
        // both samples are recorded.
        controller.delegate.onMatchSelected(match, position, match.k, 0);
    }
}
