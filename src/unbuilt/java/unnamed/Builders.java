/*
 * Builds a TabStateKey with index fixed at 3 whose key also becomes a new TabState's value.
 */
package unnamed;

public abstract class Builders {
    public static TabStateKey create(nt2 key) {
        TabState state = new TabState();
        state.value = key;
        TabStateKey pair = new TabStateKey();
        pair.index = 3;
        pair.state = state;
        pair.key = key;
        return pair;
    }
}
