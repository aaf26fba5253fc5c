/*
 * Read-only view of a message with a name, a timestamp, two byte buffers, an entry list and an
 * enabled flag, each optional field paired with a has-check.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ProtoMessage37 extends ByteEncodable {
    /**
     * Shared type descriptor that ties this interface to a MessageFactory through a
     * UpbMessageAdapter7.
     */
    public static final UpbMessageAdapter7 typeInfo = new UpbMessageAdapter7(484616221, ProtoMessage37.class, new MessageFactory(), (byte) 1);

    int getCount3();

    ByteBuffer getDataBytes();

    int getEntryAt(int i);

    String getName();

    ByteBuffer getPayloadBytes();

    long getTimestamp();

    boolean hasName();

    boolean hasPayload();

    boolean hasTimestamp();

    boolean isEnabled();
}
