/*
 * Treats two holders as equal when their ItemTable buffers match, with hashCode taken from the
 * same buffer so equal holders hash alike.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferHolder7 extends BaseHolder2 implements StyleCallback {

	public ItemTable data;

	public ByteBufferHolder7(ItemTable data) {
		super(data);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ByteBufferHolder7 holder = (ByteBufferHolder7) obj;
		if (data == holder.data) {
			return true;
		}

		// Two null buffers are equal; a null and a non-null buffer are not.
		ByteBuffer lhs = data.getByteBuffer();
		ByteBuffer rhs = holder.data.getByteBuffer();

		if (lhs == null) {
			return rhs == null;
		} else if (rhs == null) {
			return false;
		}

		// Same backing array with the same window counts as equal without comparing contents.
		if (lhs.hasArray() && rhs.hasArray()
				&& lhs.array() == rhs.array()
				&& lhs.arrayOffset() == rhs.arrayOffset()
				&& lhs.capacity() == rhs.capacity()
				&& lhs.position() == rhs.position()
				&& lhs.remaining() == rhs.remaining()) {
			return true;
		}
		// ByteBuffer.equals compares only the remaining elements, so buffers at different
		// positions can still be equal.
		return lhs.equals(rhs);
	}


	@Override
	public final int hashCode() {
		ByteBuffer byteBuffer = data.getByteBuffer();
		return byteBuffer == null ? 0 : byteBuffer.hashCode();
	}
}
