/*
 * Holds five shared keys, listed in allTokens as the empty color key followed by the first through
 * fourth model keys. The array initializer assigns the four model key fields while building the
 * list, so each field and its slot refer to the same instance.
 */
package unnamed;

public abstract class TokenRegistry {
    public static final ModelPropertyKey firstToken;
    public static final ModelPropertyKey fourthToken;
    public static final ModelPropertyKey secondToken;
    public static final ColorPropertyKey emptyToken = new ColorPropertyKey(null);
    public static final TextHolder[] allTokens = {emptyToken, firstToken = new ModelPropertyKey(), secondToken = new ModelPropertyKey(), thirdToken = new ModelPropertyKey(), fourthToken = new ModelPropertyKey()};
    public static final ModelPropertyKey thirdToken;

}
