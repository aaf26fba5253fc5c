/*
 * Handle whose buffer reads and writes go through native calls. Each call turns a nonzero native
 * status into a MojoException.
 */
package unnamed;

import J.N;

import java.nio.ByteBuffer;

import org.chromium.mojo.system.MojoException;
import org.chromium.mojo.system.ResultAnd;

/**
 * Handle whose buffers are obtained and released through native calls.
 */
public final class MojoSharedBufferHandleImpl extends MojoHandleBase implements ByteBufferChannel {

	/**
	 * Constructor.
	 */
	public MojoSharedBufferHandleImpl(MojoHandleBase core) {
		super(core);
	}

	/**
	 * @see ByteBufferChannel#readBuffer(long)
	 */
	@Override
	public final ByteBuffer readBuffer(long size) {
		NativeLibrary hashKey = SharedBufferNatives.library;
		// Throws NullPointerException here if core is null, before any native call is made.
		core.getClass();
		long handleHashKey = handle;
		// The native call returns a status and a buffer together; a status of 0 means the buffer
		// in b is usable.
		ResultAnd<ByteBuffer> result = (ResultAnd<ByteBuffer>) N.OIJJJ(hashKey.hashKey, handleHashKey, 0L, size);
		if (result.a != 0) {
			 throw new MojoException(result.a);
		} else return (ByteBuffer) result.b;
	}

	/**
	 * @see ByteBufferChannel#writeBuffer(ByteBuffer)
	 */
	@Override
	public final void writeBuffer(ByteBuffer buffer) {
		core.getClass();
		// A nonzero return code from the native write is reported as the exception's code.
		int result = N.IO(13, buffer);
		if (result != 0) {
			throw new MojoException(result);
		}
	}
}
