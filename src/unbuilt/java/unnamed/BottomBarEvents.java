/*
 * Records bottom bar onboarding and IPH events into histograms named after the caller's feature.
 * For example, name "Foo" gives Android.BottomBar.IPH.Foo.Event.
 */
package unnamed;

public abstract class
BottomBarEvents {
    public static void recordOnboardingEvent(
            int event, String name) {
        String builder = "Android.BottomBar.Education.Onboarding."
                + name
                + ".Event";

        HistogramRecorder.record(event, 8, builder);
    }
    public static void recordIphEvent(
            int event, String name) {
        String builder = "Android.BottomBar.IPH." + name + ".Event";

        HistogramRecorder.record(event, 3, builder);
    }
}
