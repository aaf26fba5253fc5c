/*
 * Wraps a ValueAccessor so that getValueAt turns a packed constraints value into a MeasureResult2,
 * measuring one axis by asking the delegate for its minimum or maximum. Every other method
 * forwards unchanged to the delegate.
 */
package unnamed;

public final class IntrinsicSizeWrapper implements ValueAccessor {
    public final ValueAccessor delegate;
    public final int intrinsicMode;
    public final int orientation;

    public IntrinsicSizeWrapper(ValueAccessor delegate, int intrinsicMode, int orientation) {
        this.delegate = delegate;
        this.intrinsicMode = intrinsicMode;
        this.orientation = orientation;
    }

    @Override // unnamed.ValueAccessor
    public final Measured getValueAt(long j) {
        // Orientation 1 queries the delegate at the max height of j, using getMaximumAt when
        // intrinsicMode is 2 and getMinimumAt otherwise. The second size is that max height when
        // bounded, else 32767.
        if (orientation == 1) {
            return new MeasureResult2(intrinsicMode == 2 ? delegate.getMaximumAt(CalendarUtils.maxHeight(j)) : delegate.getMinimumAt(CalendarUtils.maxHeight(j)), CalendarUtils.hasBoundedHeight(j) ? CalendarUtils.maxHeight(j) : 32767);
        }
        // In any other orientation the first size is the max width when bounded, else 32767. The
        // second comes from getCountAt for mode 2 or getOffsetAt otherwise, both queried at the
        // max width.
        return new MeasureResult2(CalendarUtils.hasBoundedWidth(j) ? CalendarUtils.maxWidth(j) : 32767, intrinsicMode == 2 ? delegate.getCountAt(CalendarUtils.maxWidth(j)) : delegate.getOffsetAt(CalendarUtils.maxWidth(j)));
    }

    @Override // unnamed.ValueAccessor
    public final int getMinimumAt(int i) {
        return delegate.getMinimumAt(i);
    }

    @Override // unnamed.ValueAccessor
    public final int getMaximumAt(int i) {
        return delegate.getMaximumAt(i);
    }

    @Override // unnamed.ValueAccessor
    public final int getOffsetAt(int i) {
        return delegate.getOffsetAt(i);
    }

    @Override // unnamed.ValueAccessor
    public final int getCountAt(int i) {
        return delegate.getCountAt(i);
    }

    @Override // unnamed.ValueAccessor
    public final Object getValue() {
        return delegate.getValue();
    }
}
