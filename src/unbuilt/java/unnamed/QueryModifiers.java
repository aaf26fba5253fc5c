/*
 * Wraps the query in a new string key and appends that key to the modifier chain.
 */
package unnamed;

public abstract class QueryModifiers {
    public static final ModifierChain withQuery(ModifierChain modifier, String query) {
        StringKey key = new StringKey();
        key.mValue = query;
        return modifier.append(key);
    }
}
