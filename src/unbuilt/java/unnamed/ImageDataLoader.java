/*
 * Loads image data through the delegate executor. Each load method wraps its input in a
 * UriReadCallable owned by this loader, submits it, and returns the pending result. The byte given
 * to the callable differs by input: 1 for a URI and 0 for a byte array.
 */
package unnamed;

import android.net.Uri;

/** Loads an image from a byte array or URI using its executor. */
public final class ImageDataLoader implements ArtworkDecoder {
    /**
     * One supplier of single-thread executors, wrapped by HelperWrappers and shared by all
     * instances.
     */
    public static final Provider2 factory =
            HelperWrappers.wrapSafely(new SingleThreadExecutorSupplier());
    public CloseableExecutorService delegate;
    public SourceFactory sourceFactory;
    public int flags;

    @Override
    public final Result2 loadFromUri(Uri uri) {
        CloseableExecutorService delegate = this.delegate;
        UriReadCallable task = new UriReadCallable((byte) 1);
        {
            task.owner = this;
            task.input = uri;
        }
        // delegate must be a ListeningExecutorBase; any other executor makes this cast throw
        // ClassCastException, as in loadFromBytes.
        return ((ListeningExecutorBase) delegate).submitCallable(task);
    }

    @Override
    public final Result2 loadFromBytes(byte[] bytes) {
        CloseableExecutorService delegate = this.delegate;
        UriReadCallable task = new UriReadCallable((byte) 0);
        {
            task.owner = this;
            task.input = bytes;
        }
        return ((ListeningExecutorBase) delegate).submitCallable(task);
    }
}
