/*
 * Static property keys plus ALL_KEYS, a seven-entry array whose order differs from declaration
 * order; ModelSlotKey and NamedKey entries are stored as TextHolder.
 */
package unnamed;

public abstract class ReadAloudPropertyKeys {

    public static final TextHolder DEFAULT_KEY = new TextHolder(null);

    public static final TextHolder ALT_KEY = new TextHolder(null);

    public static final ModelSlotKey FIRST_KEY =
            new ModelSlotKey();

    public static final ModelSlotKey SECOND_KEY =
            new ModelSlotKey();

    public static final ModelSlotKey THIRD_KEY =
            new ModelSlotKey();

    public static final ModelSlotKey FOURTH_KEY =
            new ModelSlotKey();

    public static final NamedKey FIFTH_KEY =
            new NamedKey(null);

    /**
     * Declared last because static fields initialise in text order; placed earlier, the array
     * would hold nulls.
     */
    public static final TextHolder[] ALL_KEYS = {
            DEFAULT_KEY, SECOND_KEY, ALT_KEY, FIRST_KEY, THIRD_KEY, FOURTH_KEY, FIFTH_KEY
    };
}
