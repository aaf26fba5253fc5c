/*
 * Digest source over a window of a file channel that starts at offset and spans length bytes.
 * updateDigests maps the requested slice read-only, relative to that offset, and feeds the same
 * mapped bytes to each digest in turn.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileSource implements DigestSource {
    public final FileChannel channel;
    public final long offset;
    public final long length;


    public MappedFileSource(FileChannel fileChannel, long offset, long length) {
        this.channel = fileChannel;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void updateDigests(MessageDigest[] messageDigestArr, long position, int length) throws IOException {
        MappedByteBuffer map = this.channel.map(FileChannel.MapMode.READ_ONLY, this.offset + position, length);
        map.load();
        for (MessageDigest messageDigest : messageDigestArr) {
            ((Buffer) map).position(0);
            messageDigest.update(map);
        }
    }

    @Override
    public final long size() {
        return this.length;
    }
}
