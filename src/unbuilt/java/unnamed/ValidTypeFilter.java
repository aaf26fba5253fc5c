/*
 * Accepts only the ints 0, 1 and 2, through one shared stateless instance.
 */
package unnamed;

public final class ValidTypeFilter implements IntFilter {
    public static final IntFilter INSTANCE = new ValidTypeFilter();

    @Override
    public final boolean accepts(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
