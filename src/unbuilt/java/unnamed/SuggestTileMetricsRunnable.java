/*
 * Records one sample into a three-bucket new-tab-page tile histogram, with the type byte choosing
 * both histogram and sample: 0 and 2 log a selection, 1 and others a deletion.
 */
package unnamed;

public final class SuggestTileMetricsRunnable implements Runnable {
    public final byte type;

    public SuggestTileMetricsRunnable(byte type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                HistogramRecorder.recordEnumeratedHistogram(2, 3, "NewTabPage.SuggestTiles.SelectedTileType");
                return;
            case 1:
                HistogramRecorder.recordEnumeratedHistogram(2, 3, "NewTabPage.SuggestTiles.DeletedTileType");
                return;
            case 2:
                HistogramRecorder.recordEnumeratedHistogram(1, 3, "NewTabPage.SuggestTiles.SelectedTileType");
                return;
            // Every type above 2 lands here.
            default:
                HistogramRecorder.recordEnumeratedHistogram(1, 3, "NewTabPage.SuggestTiles.DeletedTileType");
                return;
        }
    }
}
