/*
 * Shared filter that accepts only the codes 0, 1, 2 and 3 and rejects every other int.
 */
package unnamed;

public final class SmallCodeFilter implements IntFilter {
    public static final IntFilter INSTANCE = new SmallCodeFilter();

    @Override
    public final boolean accepts(int code) {
        return code == 0 || code == 1 || code == 2 || code == 3;
    }
}
