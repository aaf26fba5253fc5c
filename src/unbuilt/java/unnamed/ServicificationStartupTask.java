/*
 * When run, records the captured startup stage as a sample of the "Servicification.Startup3"
 * metric.
 */
package unnamed;

public final class ServicificationStartupTask implements Runnable {
    @Override
    public final void run() {
        int startupStage = this.startupStage;
        // getClass() on the instance throws NullPointerException if getInstance returns null.
        StartupMetrics.getInstance().getClass();
        // Negative stages are not recorded.
        if (startupStage >= 0) {
            StartupMetrics.recordSample(startupStage, "Servicification.Startup3");
        }
    }

    public int startupStage;
}
