/*
 * Produces a ByteArrayResource from a decoded native buffer resource, using a read-only view of
 * its backing storage.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferResultTransformer implements ResultTransformer {

    @Override
    public final j1n transform(j1n resource, DecodeOptions options) {
        SketchBuffer sourceBuffer = ((NativeBuffer) resource.get()).sketchBuffer;
        // asReadOnlyBuffer shares the content but has its own position and limit, so reading it
        // leaves the source buffer's position untouched.
        ByteBuffer buffer = sourceBuffer.handle.storage.data.asReadOnlyBuffer();
        return new ByteArrayResource(ys3.d(buffer));
    }

}
