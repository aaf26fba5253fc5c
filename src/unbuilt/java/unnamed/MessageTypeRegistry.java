/*
 * Creates seven keys once, when the class loads, and publishes each one both as a named field and
 * in tokenTable. Creation order sets the table index: first to seventh map to 0 to 6. So
 * tokenTable[2] and tokenTable[5] are the two NamedKeys built with null, and the rest are
 * PropertyKeys. Each field and its table slot hold the same object, so reference comparisons
 * between them hold.
 */
package unnamed;

public abstract class MessageTypeRegistry {
    public static final TextHolder[] tokenTable;
    public static final PropertyKey firstToken;
    public static final PropertyKey seventhToken;
    public static final PropertyKey secondToken;
    public static final NamedKey thirdToken;
    public static final PropertyKey fifthToken;
    public static final PropertyKey fourthToken;
    public static final NamedKey sixthToken;
    static {
        PropertyKey first = new PropertyKey();
        firstToken = first;
        PropertyKey second = new PropertyKey();
        secondToken = second;
        NamedKey third = new NamedKey(null);
        thirdToken = third;
        PropertyKey fourth = new PropertyKey();
        fourthToken = fourth;
        PropertyKey fifth = new PropertyKey();
        fifthToken = fifth;
        NamedKey sixth = new NamedKey(null);
        sixthToken = sixth;
        PropertyKey seventh = new PropertyKey();
        seventhToken = seventh;
        TextHolder[] table = new TextHolder[7];
        table[0] = first;
        table[1] = second;
        table[2] = third;
        table[3] = fourth;
        table[4] = fifth;
        table[5] = sixth;
        table[6] = seventh;
        tokenTable = table;
    }
}
