package unnamed;

import android.os.Build;

/**
 * The set is chosen once at class initialization from SDK_INT, with SDK level 32 as the cutoff.
 */
public abstract class IntegerSetHolder {
    // Newer platform versions support a larger set of codes.
    public static final ImmutableHashSet supportedCodes = Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2 ? ImmutableHashSet.construct(4, 12, 252, 6396, 4) : ImmutableHashSet.of(12, 252, 6396, 4, 3145980, 82172, 737532, 9126140, 33904892, 202070268, 744444, 67108860, 743676, 3152124, 88316, 81980, 205215996, 3890172);
}
