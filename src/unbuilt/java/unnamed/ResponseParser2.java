/*
 * Parses a network response into a protobuf message. Kind 0 reads a BytesResponseProto straight
 * from the raw byte block, and any other kind reads an ArrayResponseProto from a copied byte
 * array. Any IOException, including the one raised for an unsuccessful response, is rethrown
 * wrapped in an IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class ResponseParser2 implements ObjectMapper {
    public final byte kind;

    public ResponseParser2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object evt) {
        byte k = kind;
        Response response = (Response) evt;
        if (k != 0) {
            try {
                ByteBlock bytes = response.rawData;
                // The success flag is checked before any parsing, and the failure message includes
                // the response headers.
                if (!response.success) {
                    throw new IOException("Request failed: " + response.headers);
                }
                // The block is snapshotted and turned into a byte array because this parse call
                // takes bytes rather than a block.
                byte[] content = bytes.snapshot().toByteArray();
                ExtensionRegistryLite extensions = ExtensionRegistryLite.getGeneratedRegistry();
                ArrayResponseProto request =
                        (ArrayResponseProto)
                                ProtoMessageBase.parseFromBytes(
                                        ArrayResponseProto.DEFAULT_INSTANCE, content, extensions);
                return request;
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }

        try {
            ByteBlock bytes = response.rawData;
            if (!response.success) {
                throw new IOException("Request failed: " + response.headers);
            }
            ExtensionRegistryLite extensions = ExtensionRegistryLite.getGeneratedRegistry();
            BytesResponseProto result =
                    (BytesResponseProto)
                            ProtoMessageBase.parseFromBlock(BytesResponseProto.DEFAULT_INSTANCE, bytes, extensions);
            return result;
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
