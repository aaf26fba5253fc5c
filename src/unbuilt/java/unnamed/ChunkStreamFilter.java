package unnamed;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public abstract class ChunkStreamFilter {
    /**
     * Writes 31 at the start of every type 5 slice whose inner type is 4, except
     * slices that begin with the skip prefix when {@code checkPrefix} is set.
     *
     * @param buffer buffer to patch in place. {@code position} does not change.
     * @param checkPrefix leave slices that begin with the skip prefix untouched.
     */
    public static void fixChunks(ByteBuffer buffer, boolean checkPrefix) {
        int chunkTypeOffset = 5;

        for (Object item :
                BufferSlices.parse(buffer.asReadOnlyBuffer())) {
            BufferSlice chunk = (BufferSlice) item;
            if (chunk.offset != chunkTypeOffset) {
                continue;
            }
            ByteBuffer dataView = chunk.buffer;
            int chunkType;
            try {
                dataView = dataView.asReadOnlyBuffer();
                chunkType = BufferSlices.readType(dataView);
            } catch (BufferUnderflowException e) {
                continue;
            }
            if (chunkType != 4) {
                continue;
            }
            if (checkPrefix) {
                byte[] firstSignature = ByteSignatures.FIRST;
                int position = dataView.position();
                int remaining = dataView.limit() - position;
                byte[] prefix = ByteSignatures.SKIP_PREFIX;
                if (remaining >= prefix.length) {
                    boolean matches = true;
                    for (int i = 0; i < prefix.length; i++) {
                        if (dataView.get(position + i) != prefix[i]) {
                            matches = false;
                            break;
                        }
                    }
                    if (matches) {
                        continue;
                    }
                }
            }
            buffer.put(
                    chunk.buffer.position(),
                    (byte) 31);
        }
    }
}
