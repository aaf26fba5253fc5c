package unnamed;

public abstract class
BottomBarEvents {
    public static void recordOnboardingEvent(
            int arg0, String arg1) {
        String builder = "Android.BottomBar.Education.Onboarding."
                + arg1
                + ".Event";

        HistogramRecorder.record(arg0, 8, builder);
    }
    public static void recordIphEvent(
            int arg0, String arg1) {
        String builder = "Android.BottomBar.IPH." + arg1 + ".Event";

        HistogramRecorder.record(arg0, 3, builder);
    }
}
