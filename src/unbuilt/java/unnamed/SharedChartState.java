/*
 * Static INSTANCE slot plus one EventBundleRecorder field, both null until assigned.
 */
package unnamed;

public final class SharedChartState {

    public static SharedChartState INSTANCE;
    public EventBundleRecorder state;
}
