package unnamed;

/** Records histograms related to the download interstitial. */
public abstract class DownloadInterstitialMetrics {

    public static void recordAction(int purposelyQueued) {
        HistogramRecorder.recordEnumerated(
                purposelyQueued,
                10,
                "Download.Interstitial.UIAction");
    }
}
