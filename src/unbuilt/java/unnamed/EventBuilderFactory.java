/*
 * Creates a DiscoverEventBuilder with eventCode and appFlow both set to AccountNames.NONE.
 */
package unnamed;

public abstract class EventBuilderFactory {
    public static DiscoverEventBuilder builder() {
        DiscoverEventBuilder builder= new DiscoverEventBuilder();
        AccountNames none = AccountNames.NONE;
        builder.eventCode = none;
        builder.appFlow = none;
        // Sets bit value 1 in setFlags, leaving any other bits as they were.
        builder.setFlags |= 1;
        return builder;
    }
}
