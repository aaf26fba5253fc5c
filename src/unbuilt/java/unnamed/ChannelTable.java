/*
 * Creates eight property keys once in the static initializer and exposes them through the channels
 * array, which lists them in a different order from their declarations.
 */
package unnamed;

public abstract class ChannelTable {
    public static final PropertyKey defaultChannel;
    public static final ColorPropertyKey firstChannel;
    public static final NamedKey secondChannel;
    public static final PropertyKey thirdChannel;
    public static final PropertyKey fourthChannel;
    public static final PropertyKey fifthChannel;
    public static final ColorPropertyKey sixthChannel;
    public static final PropertyKey seventhChannel;
    public static final TextHolder[] channels;

    static {
        defaultChannel = new PropertyKey();
        firstChannel = new ColorPropertyKey(null);
        secondChannel = new NamedKey(null);
        thirdChannel = new PropertyKey();
        fourthChannel = new PropertyKey();
        fifthChannel = new PropertyKey();
        sixthChannel = new ColorPropertyKey(null);
        seventhChannel = new PropertyKey();
        // The array order is what matters to code that indexes channels. Index 1 holds
        // secondChannel and index 2 holds firstChannel. Index 5 holds sixthChannel, index 6
        // seventhChannel and index 7 fifthChannel.
        channels = new TextHolder[] { ChannelTable.defaultChannel, ChannelTable.secondChannel, ChannelTable.firstChannel, ChannelTable.thirdChannel, ChannelTable.fourthChannel, ChannelTable.sixthChannel, ChannelTable.seventhChannel, ChannelTable.fifthChannel };
    }
}
