/*
 * Holds one shared MessageWrapper built around MiniTables10.EMPTY_TABLE at class initialization.
 */
package unnamed;

public abstract class EmptyHolder {
    public static final MessageWrapper INSTANCE = new MessageWrapper(
            MiniTables10.EMPTY_TABLE);
}
