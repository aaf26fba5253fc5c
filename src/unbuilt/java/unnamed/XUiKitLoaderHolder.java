/*
 * Holder for a library loader handle and a resource cache provider, with a shared static logger
 * created from a fully qualified class name.
 */
package unnamed;

public final class XUiKitLoaderHolder {
    public static final ClassNameLogger LOGGER = ClassNameLogger.fromClassName("com/google/android/libraries/search/rendering/xuikit/runtime/libraryloader/XUiKitLibraryLoader");
    public LoaderHandle loader;
    public Provider4 resourceCache;

    public XUiKitLoaderHolder() {
        super();
    }
}
