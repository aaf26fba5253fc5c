/*
 * Combines ReleasableHandle with Closeable and narrows close() so it declares no IOException.
 */
package unnamed;

import java.io.Closeable;

public interface ClosableResource extends ReleasableHandle, Closeable {
	@Override
	void close();
}
