package unnamed;

/** Scales a value and rounds it to an {@code int}. */
public final class RoundingInterpolator implements AnimationFactory {
    public static final RoundingInterpolator INSTANCE = new RoundingInterpolator();

    @Override
    public final Object create(Interpolated interpolated, float progress) {
        // Math.round rounds half up, so a scaled value of 2.5 gives 3 and -2.5 gives -2.
        return Math.round(Interpolations.progressOf(interpolated) * progress);
    }
}
