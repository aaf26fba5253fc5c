/*
 * Turns a click-tracking command into a failure result by checking its preconditions in order: bit
 * 0 of the command's bitField0, then a non-null commandEventData, then the element's logging node.
 * Each of the four paths passes an exception to ofb.d and returns what that gives back.
 */
package unnamed;

public final class ClickTrackingIdCommand implements Supplier2 {
    public Object data;
    public CommandResolverRef commandEventData;

    @Override
    public final Object get() {
        Object data = this.data;
        CommandResolverRef eventData = this.commandEventData;
        // A clear bit 0 is the one case reported as an IllegalArgumentException rather than an
        // IllegalStateException.
        if ((((CommandMessage3) data).bitField0 & 1) != 0) {
            if (eventData != null) {
                if (((ElementParams)eventData).element.getLoggingNode()  != null) {
                     return ofb.d(new IllegalStateException("VeElementsInteractionLogger is needed on the client to impress and extract VEs"));
                } else {
                     return ofb.d(new IllegalStateException("No LoggingNode is associated with the Element"));
                }
            } else {
                return ofb.d(new IllegalStateException("No CommandEventData was provided"));
            }
        } else {
            return ofb.d(new IllegalArgumentException("GetClickTrackingIdentifierCommand does not have a DataStore output path"));
        }
    }
}
