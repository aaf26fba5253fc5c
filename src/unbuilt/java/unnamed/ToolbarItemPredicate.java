/*
 * Shared filter that accepts only the seven type values 20, 30, 40, 50, 90, 100 and 110.
 */
package unnamed;

public final class ToolbarItemPredicate implements IntFilter {
    public static final IntFilter INSTANCE = new ToolbarItemPredicate();

    @Override
    public final boolean accepts(int type) {
        return type == 20 || type == 30 || type == 40 || type == 50 || type == 90 || type == 100 || type == 110;
    }
}
