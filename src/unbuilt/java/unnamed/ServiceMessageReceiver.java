/*
 * Decodes incoming Mojo messages of one kind and passes the decoded arguments, with a response
 * pipe, to the EntryRequestHandler held in impl. handleRequest reads two strings, an optional
 * string struct and an array of entry structs. Each entry may hold a descriptor wrapping a string
 * and blob information with a name, type, size and blob interface. Every nested struct is checked
 * for null before its header is read.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class ServiceMessageReceiver extends MojoInterfaceBase {
    public ServiceMessageReceiver(CoreImpl coreImpl, ClosableResource closableResource, int i) {
        super(coreImpl, closableResource, i);
    }

    @Override
    public final boolean handleRequest(int i, DrawContext drawContext, ConnectionHandle connectionHandle, long j) {
        EntryRequestHandler handler = (EntryRequestHandler) this.impl;
        // Any message kind other than 0 returns false without reading the message.
        if (i != 0) {
            return false;
        }
        // The main struct has a 40-byte header with fields at offsets 8, 16, 24 and 32, and each
        // nested read below uses its own header size and offsets in the same way.
        drawContext.readDataHeader(40);
        String t = drawContext.readString(8, false);
        String t2 = drawContext.readString(16, false);
        OptionalStringStruct read = OptionalStringStruct.read(drawContext.readPointer(24, false));
        // Null array elements are kept as null entries rather than dropped, so indexes stay
        // aligned with the message.
        DrawContext[] q = drawContext.readPointers(32, 0, -1);
        EntryStruct[] entries = new EntryStruct[q.length];
        for (int k = 0; k < q.length; k++) {
            DrawContext drawContext2 = q[k];
            if (drawContext2 == null) {
                entries[k] = null;
            } else {
                drawContext2.readDataHeader(24);
                EntryStruct entry = new EntryStruct(24);
                DrawContext p = drawContext2.readPointer(8, false);
                // A missing descriptor leaves the field null. Otherwise its 16-byte struct holds a
                // pointer at 8 to another 16-byte struct whose string sits at 8, and that pointer
                // may also be null.
                if (p == null) {
                    entry.descriptor = null;
                } else {
                    p.readDataHeader(16);
                    SingleFieldMessage singleFieldMessage = new SingleFieldMessage(16);
                    DrawContext p2 = p.readPointer(8, false);
                    if (p2 == null) {
                        singleFieldMessage.payload = null;
                    } else {
                        p2.readDataHeader(16);
                        StringMessageField stringMessageField = new StringMessageField(16);
                        stringMessageField.value = p2.readString(8, false);
                        singleFieldMessage.payload = stringMessageField;
                    }
                    entry.descriptor = singleFieldMessage;
                }
                DrawContext p3 = drawContext2.readPointer(16, false);
                if (p3 == null) {
                    entry.blobInfo = null;
                } else {
                    // Blob information uses a 40-byte struct: strings at 8 and 16, a value at 24
                    // and the blob interface at 32.
                    p3.readDataHeader(40);
                    BlobInfoStruct blobInfo = new BlobInfoStruct(40);
                    blobInfo.name = p3.readString(8, false);
                    blobInfo.type = p3.readString(16, false);
                    blobInfo.size = p3.readValue(24);
                    blobInfo.blob = (MojoSharedHandle) p3.readInterface(32, false, BlobMojomConstants.BLOB_INTERFACE);
                    entry.blobInfo = blobInfo;
                }
                entries[k] = entry;
            }
        }
        // The response pipe combines this receiver's core, the connection handle and the trailing
        // long argument.
        MojoMessagePipe mojoMessagePipe = new MojoMessagePipe(this.core, connectionHandle, j);
        handler.handleEntries(t, t2, read, entries, mojoMessagePipe);
        return true;
    }
}
