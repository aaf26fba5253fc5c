/*
 * Derives intrinsic sizes from one measure call. Each default method wraps the value accessor in a
 * BlockCache with two integer tags: the first is 1 for min variants and 2 for max, the second 1
 * for width and 2 for height. It then builds constraints from the given size, measures inside a
 * context that carries the layout direction, and reads one dimension from the result.
 */
package unnamed;

public interface IntrinsicSizeMeasurer extends StateListener3 {
    MeasureResult measure(LayoutScope layoutScope, ValueAccessor valueAccessor, long constraints);

    default int maxIntrinsicHeight(BitmapRequestFactory bitmapRequestFactory, ValueAccessor valueAccessor, int i) {
        BlockCache blockCache = new BlockCache(valueAccessor, 2, 2);
        // Height queries pass the size as the first argument of SizeConstraints.b and read c();
        // width queries pass it second and read b().
        long constraints = SizeConstraints.b(i, 0, 13);
        return measure(new MeasureContext(bitmapRequestFactory, bitmapRequestFactory.getLayoutDirection()), blockCache, constraints).c();
    }

    default int maxIntrinsicWidth(BitmapRequestFactory bitmapRequestFactory, ValueAccessor valueAccessor, int i) {
        BlockCache blockCache = new BlockCache(valueAccessor, 2, 1);
        long constraints = SizeConstraints.b(0, i, 7);
        return measure(new MeasureContext(bitmapRequestFactory, bitmapRequestFactory.getLayoutDirection()), blockCache, constraints).b();
    }

    default int minIntrinsicHeight(BitmapRequestFactory bitmapRequestFactory, ValueAccessor valueAccessor, int i) {
        BlockCache blockCache = new BlockCache(valueAccessor, 1, 2);
        long constraints = SizeConstraints.b(i, 0, 13);
        return measure(new MeasureContext(bitmapRequestFactory, bitmapRequestFactory.getLayoutDirection()), blockCache, constraints).c();
    }

    default int minIntrinsicWidth(BitmapRequestFactory bitmapRequestFactory, ValueAccessor valueAccessor, int i) {
        BlockCache blockCache = new BlockCache(valueAccessor, 1, 1);
        long constraints = SizeConstraints.b(0, i, 7);
        return measure(new MeasureContext(bitmapRequestFactory, bitmapRequestFactory.getLayoutDirection()), blockCache, constraints).b();
    }
}
