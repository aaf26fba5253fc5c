/*
 * Closes the stream and the shared handle when they are set, then passes the stored result to the
 * callback; any throwable is rethrown unchanged through sneakyThrow, so checked exceptions escape
 * run without wrapping.
 */
package unnamed;

import java.io.Closeable;

import org.chromium.base.Callback;

public final class CloseAndNotifyTask implements Runnable {
	public Callback callback;
	public MojoSharedHandle resource;
	public ResourceStream closeable;
	public int result;
	
	@Override
	public final void run() {
		try {
			Closeable closeable = this.closeable;
			MojoSharedHandle resource = this.resource;
			Callback callback = this.callback;
			int result = this.result;
			if(closeable != null) {
				closeable.close();
			}
			if(resource != null) {
				((SharedHandleImpl) resource).close();
			}
			
			// The callback runs only after both closes succeed, so a failing close skips it;
			// callback must not be null.
			callback.onResult(result);
		} catch(Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
