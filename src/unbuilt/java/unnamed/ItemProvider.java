/*
 * Provider that returns the same stored sampler for every index it is asked for.
 */
package unnamed;

public final class ItemProvider implements IndexedProvider {
    public FloatCurveSampler item;

    @Override
    public final FloatCurveSampler get(int i) {
        return this.item;
    }
}
