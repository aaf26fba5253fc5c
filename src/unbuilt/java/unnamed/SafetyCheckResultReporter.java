package unnamed;

// Runnable that records a safety check updates result into metrics and stores it in the model.
public final class SafetyCheckResultReporter implements Runnable {
    public SafetyCheckRunner task;
    public Integer result;

    @Override
    public final void run() {
        SafetyCheckRunner safetyCheckRunner = this.task;
        Integer resultCode = this.result;
        if (safetyCheckRunner.model != null) {
            // Map result code (0-4) to bucket for metrics
            int bucket;
            switch (resultCode.intValue()) {
                case 0:  bucket = 6; break;
                case 1:  bucket = 0; break;
                case 2:  bucket = 1; break;
                case 3:  bucket = 8; break;
                case 4:  bucket = 5; break;
                default: bucket = 6; break;  // any other code
            }
            HistogramRecorder.recordEnumerated(bucket, 10, "Settings.SafetyCheck.UpdatesResult");
            safetyCheckRunner.model.set(DefaultSpecs2.ALT_CACHE, resultCode);
        }
    }
}
