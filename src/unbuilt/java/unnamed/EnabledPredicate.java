/*
 * A shared, stateless filter that accepts an int only when ModeConverter2.convertMode maps it to a
 * nonzero value.
 */
package unnamed;

public final class EnabledPredicate implements IntFilter {
    public static final IntFilter INSTANCE = new EnabledPredicate();

    @Override 
    public final boolean isEnabled(int i) {
        return ModeConverter2.convertMode(i) != 0;
    }
}
