/*
 * Progress provider that forwards start and end values to a FlatTable. It always reports itself as
 * interactive and supported.
 */
package unnamed;

public final class ProgressDelegate extends AbstractValueSource implements ProgressProvider {
    public final FlatTable source;

    public ProgressDelegate(final FlatTable source) {
        this.source = source;
    }

    @Override
    public final boolean isInteractive() {
        return true;
    }

    @Override
    public final float getStartValue() {
        // Values are read from the source on every call, not cached.
        return source.getStartValue();
    }

    @Override
    public final float getEndValue() {
        return source.getEndValue();
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
