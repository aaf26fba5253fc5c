/*
 * Implements StringCallback by passing the name straight to System.loadLibrary.
 */
package unnamed;

public final class NativeLibraryLoader2 implements StringCallback {
    @Override
    public final void loadLibrary(String libraryName) {
        System.loadLibrary(libraryName);
    }
}
