package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

/**
 * Decodes incoming messages for a router service and dispatches them to the service implementation
 * held by the base class. Cancel messages use ordinal 6 and carry no fields. Ordinals 0 to 5 each
 * read a struct header of a fixed size, decode any arguments by byte offset, and pass the service
 * a ResponseForwarder built from the core, the callback and j. Both handlers return true when a
 * message was dispatched, and false for an unknown ordinal or an invalid enum value.
 */
public final class RouterMessageHandler extends HandlerBase {
    public RouterMessageHandler(CoreImpl core, MojoInterface service) {
        super(core, service);
    }

    @Override
    public final boolean handleCancelMessage(int i, MessageReader messageReader) {
        // Only ordinal 6 is handled here; any other value returns false without reading the
        // message.
        RouterService service = (RouterService) this.impl;
        if (i == 6) {
            messageReader.readStructHeader(8);
            service.cancel();
            return true;
        }
        return false;
    }

    @Override
    public final boolean handleMessage(int i, MessageReader reader, Callback2 callback, long j) {
        RouterService respond = (RouterService) this.impl;
        int ordinal = i;
        CoreImpl core = this.core;

        switch (ordinal) {
            case 0: {
                reader.readStructHeader(16);
                // The single argument is a pointer at offset 8, and RequestPayload decodes it.
                RequestPayload deserialized = RequestPayload.decode(reader.readPointer(8, false));
                ResponseForwarder wrapped = new ResponseForwarder(core, callback, j);
                respond.submit(deserialized, wrapped);
                break;
            }
            case 1: {
                reader.readStructHeader(16);
                MessageReader p = reader.readPointer(8, false);
                ModeRequest deserialized;
                if (p == null) {
                    deserialized = null;
                } else {
                    // ModeRequest layout: mode int at offset 8, enabled flag at byte 12 bit 0,
                    // details pointer at 16 decoded by RequestDetails.
                    p.readStructHeader(24);
                    ModeRequest temp = new ModeRequest();
                    int methodCode = p.readInt(8);
                    temp.mode = methodCode;
                    // A mode outside 0 to 3 is reported, and the message is rejected before the
                    // service is called; for example, a mode of 4 returns false.
                    if (methodCode < 0 || methodCode > 3) {
                        ErrorReporter.fail("Invalid enum value.");
                        return false;
                    }
                    temp.enabled = p.readBoolean(12, 0);
                    MessageReader q = p.readPointer(16, true);
                    RequestDetails subMessage = RequestDetails.decode(q);
                    temp.details = subMessage;
                    deserialized = temp;
                }
                ResponseForwarder wrapped = new ResponseForwarder(core, callback, j);
                respond.configure(deserialized, wrapped);
                break;
            }
            case 2: {
                // Messages 2, 3 and 5 carry no arguments, so only the 8-byte header is read.
                reader.readStructHeader(8);
                ResponseForwarder wrapped = new ResponseForwarder(core, callback, j);
                respond.start(wrapped);
                break;
            }
            case 3: {
                reader.readStructHeader(8);
                ResponseForwarder wrapped = new ResponseForwarder(core, callback, j);
                respond.stop(wrapped);
                break;
            }
            case 4: {
                reader.readStructHeader(16);
                MessageReader p = reader.readPointer(8, false);
                DataRecord deserialized;
                if (p == null) {
                    deserialized = null;
                } else {
                    // DataRecord layout: label string at 8, data bytes at 16, a chunk list pointer
                    // at 24 and an attachment pointer at 32, each of which is left null when
                    // absent.
                    p.readStructHeader(40);
                    DataRecord temp = new DataRecord(40);
                    temp.label = p.readString(8, false);
                    temp.data = p.readBytes(16, 1, -1);
                    MessageReader q = p.readPointer(24, true);
                    ChunkList subMessage;
                    if (q == null) {
                        subMessage = null;
                    } else {
                        q.readStructHeader(24);
                        ChunkList myTemp = new ChunkList(24);
                        myTemp.header = q.readBytes(8, 0, -1);
                        MessageReader r = q.readPointer(16, false);
                        // The array header gives the chunk count, and the pointer for element k
                        // sits at offset 8 + 8k; the third chunk (k = 2) is read at 24.
                        int size = r.readArrayHeader(-1, 8L).elementCount;
                        myTemp.chunks = new byte[size][];
                        for (int k = 0; k < size; k++) {
                            myTemp.chunks[k] = r.readBytes((k << 3) + 8, 0, -1);
                        }
                        subMessage = myTemp;
                    }
                    temp.chunks = subMessage;
                    MessageReader p2 = p.readPointer(32, true);
                    Attachment subMessage2;
                    if (p2 == null) {
                        subMessage2 = null;
                    } else {
                        // Attachment layout: data bytes at 8, name string at 16, type string at
                        // 24.
                        p2.readStructHeader(32);
                        Attachment myTemp2 = new Attachment(32);
                        myTemp2.data = p2.readBytes(8, 0, -1);
                        myTemp2.name = p2.readString(16, false);
                        myTemp2.type = p2.readString(24, false);
                        subMessage2 = myTemp2;
                    }
                    temp.attachment = subMessage2;
                    deserialized = temp;
                }
                ResponseForwarder wrapped = new ResponseForwarder(core, callback, j);
                respond.upload(deserialized, wrapped);
                break;
            }
            case 5: {
                reader.readStructHeader(8);
                ResponseForwarder wrapped = new ResponseForwarder(core, callback, j);
                respond.finish(wrapped);
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
