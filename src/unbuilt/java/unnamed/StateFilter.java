/*
 * Integer filter that accepts only 0, 1 and 2; all other values fail.
 */
package unnamed;

public final class StateFilter implements IntFilter {
    public static final IntFilter INSTANCE = new StateFilter();

    public final boolean accepts(int i) {
        return i == 0 || i == 2 || i == 1;
    }
}
