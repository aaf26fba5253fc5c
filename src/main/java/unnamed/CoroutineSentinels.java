/*
 * Holds two shared BracketedString markers, NULL and UNINITIALIZED, each created once when the
 * class initializes.
 */
package unnamed;

public abstract class CoroutineSentinels
{
    public static final BracketedString NULL_MARKER;
    public static final BracketedString UNINITIALIZED_MARKER;
    
    static {
        NULL_MARKER = new BracketedString("NULL");
        UNINITIALIZED_MARKER = new BracketedString("UNINITIALIZED");
    }
}
