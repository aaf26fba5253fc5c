/*
 * Storage backend whose name method always returns the fixed identifier "file".
 */
package unnamed;

public final class FileSource implements StorageBackend {
    @Override
    public final String name() {
        return "file";
    }
}
