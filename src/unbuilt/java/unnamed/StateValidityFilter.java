/*
 * Stateless filter that accepts only the integers 0, 1 and 2; INSTANCE is a shared instance.
 */
package unnamed;

public final class StateValidityFilter implements IntFilter {
    public static final IntFilter INSTANCE = new StateValidityFilter();

    @Override
    public final boolean accept(int state) {
        return state == 0 || state == 1 || state == 2;
    }
}
