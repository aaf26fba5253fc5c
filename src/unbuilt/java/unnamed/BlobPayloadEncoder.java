/*
 * Encodes a blob payload into a DataEncoderContext as two named fields, clearBlob and then
 * encryptedBlob, through one shared encoder instance.
 */
package unnamed;

import java.io.IOException;

public final class BlobPayloadEncoder implements TypedEncoder {
    public static final FieldDescriptor2 clearBlobKey;
    public static final BlobPayloadEncoder INSTANCE;
    public static final FieldDescriptor2 encryptedBlobKey;

    static {
        BlobPayloadEncoder blobPayloadEncoder = new BlobPayloadEncoder();
        INSTANCE = blobPayloadEncoder;
        clearBlobKey = FieldDescriptor2.of("clearBlob");
        encryptedBlobKey = FieldDescriptor2.of("encryptedBlob");
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a BlobData that is also a BlobHolder, and the second a
        // DataEncoderContext; otherwise the casts throw ClassCastException.
        BlobData blobData = (BlobData) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        dataEncoderContext.add(clearBlobKey, ((BlobHolder) blobData).clearBlob);
        dataEncoderContext.add(encryptedBlobKey, ((BlobHolder) blobData).encryptedBlob);
    }
}
