/*
 * Chooses the RandomSourceBase once, at class load, from the platform version in BuildInfo.sdkInt.
 */
package unnamed;

public abstract class DeviceCompat {
    public static final RandomSourceBase implementation;

    // Chooses the implementation by platform version.
    static {
        Integer sdkInt = BuildInfo.sdkInt;
        RandomSourceBase base;
        // Below 34 a RandomProvider with a fresh RandomThreadLocal is used; 34 and above, or an
        // unknown (null) version, falls back to PlatformRandomSource.
        if (sdkInt != null && sdkInt < 34) {
            RandomProvider provider = new RandomProvider();
            base = provider;
            provider.threadLocal = new RandomThreadLocal();
        } else {
            base = new PlatformRandomSource();
        }
        implementation = base;
    }
}
