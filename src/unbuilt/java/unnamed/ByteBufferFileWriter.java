/*
 * Passes a ByteBuffer model and a target file to ys3.e and turns the outcome into a boolean: true
 * when the call returns, false when it throws IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileWriter implements FileConsumer {
    @Override
    public final boolean writeToFile(Object model, File file, p5j options) {
        boolean success;
        // Any model that is not a ByteBuffer fails this cast, and that exception is not caught.
        ByteBuffer byteBuffer = (ByteBuffer) model;
        try {
            ys3.e(byteBuffer, file);
            success = true;
        } catch (IOException e) {
            success = false;
        }
        return success;
    }
}
