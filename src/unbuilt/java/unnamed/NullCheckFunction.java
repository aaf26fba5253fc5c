package unnamed;

/** Returns null, failing for any non-null input. */
public final class NullCheckFunction implements ValueMapper {
    @Override
    public final Object apply(Object x) {
        // Any non-null input is reported as a class-cast failure. Only null passes through.
        if (x != null) {
            Failures.throwClassCast();
        }
        return null;
    }
}
