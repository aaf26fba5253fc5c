/*
 * Exposes a RealBufferedSource as a java.io.InputStream. Reads come from the source's shared
 * buffer, which is refilled from the underlying source in chunks of up to 8192 bytes only when it
 * is empty. Every method first checks the source's closed flag and calls Assertions.fail("closed")
 * when it is set. transferTo skips the buffer's read methods: it copies the buffer's segments
 * straight to the output stream and unlinks and recycles each one it empties.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BufferedSourceInputStream extends InputStream {
	public final RealBufferedSource source;

	public BufferedSourceInputStream(RealBufferedSource realBufferedSource) {
		source = realBufferedSource;
	}

	@Override
	public final int available() {
		RealBufferedSource realBufferedSource;
		realBufferedSource = source;
		if (!realBufferedSource.closed) {
			// The buffered size is a long, so it is capped at Integer.MAX_VALUE to fit the int
			// return type.
			return (int) Math.min(realBufferedSource.buffer.size, 2147483647L);
		} else {
			Assertions.fail("closed");
			return 0;
		}
	}

	@Override
	public final void close() throws IOException {
		source.close();
	}

	@Override
	public final int read() {
		RealBufferedSource realBufferedSource;
		Buffer2 buffer2;
		realBufferedSource = source;
		buffer2 = realBufferedSource.buffer;
		if (!realBufferedSource.closed) {
			if (buffer2.size == 0 && realBufferedSource.source.read(buffer2, 8192L) == -1) {
				return -1;
			} else {
				// Masking with 0xff turns a signed byte such as -1 into 255. Data bytes therefore
				// stay in 0..255 and never collide with the -1 end-of-stream value.
				return buffer2.readByte() & 0xff;
			}
		} else {
			Assertions.fail("closed");
			return 0;
		}
	}

	@Override
	public final int read(byte[] target, int offset, int byteCount) {
		RealBufferedSource realBufferedSource;
		Buffer2 buffer2;
		realBufferedSource = source;
		buffer2 = realBufferedSource.buffer;
		if (!realBufferedSource.closed) {
			// Offset and count are checked before any refill, so the check runs before any data is
			// pulled from the source.
			SizeChecks.checkOffsetAndCount(target.length, offset, byteCount);
			if (buffer2.size == 0 && realBufferedSource.source.read(buffer2, 8192L) == -1) {
				return -1;
			} else {
				return buffer2.read(target, offset, byteCount);
			}
		} else {
			Assertions.fail("closed");
			return 0;
		}
	}

	@Override
	public final String toString() {
		return source + ".inputStream()";
	}

	@Override
	public final long transferTo(OutputStream outputStream) throws IOException {
		RealBufferedSource realBufferedSource;
		Buffer2 buffer2;
		long written;
		realBufferedSource = source;
		buffer2 = realBufferedSource.buffer;
		if (!realBufferedSource.closed) {
			written = 0;
			while (buffer2.size != 0 || realBufferedSource.source.read(buffer2, 8192L) != -1) {
				long remaining = buffer2.size;
				written += remaining;
				SizeChecks.checkOffsetAndCount(remaining, 0L, remaining);
				BufferSegment bufferSegment = buffer2.head;
				while (remaining > 0) {
					// Each write is limited to the bytes left in the current segment. For example,
					// 10000 buffered bytes split as 8192 and 1808 take two writes, and the first
					// segment is recycled before the second is written.
					int min = (int) Math.min(remaining, bufferSegment.limit - bufferSegment.pos);
					outputStream.write(bufferSegment.data, bufferSegment.pos, min);
					int newPos = bufferSegment.pos + min;
					bufferSegment.pos = newPos;
					buffer2.size -= min;
					remaining -= min;
					if (newPos == bufferSegment.limit) {
						BufferSegment remove = bufferSegment.remove();
						buffer2.head = remove;
						BufferPool2.recycle(bufferSegment);
						bufferSegment = remove;
					}
				}
			}
			return written;
		} else {
			Assertions.fail("closed");
			return 0;
		}
	}
}
