/*
 * Holds the shared router factory for the blink.mojom.Blob interface, created when the class
 * loads.
 */
package unnamed;

public abstract class BlobMojomConstants {
    public static final RouterFactory BLOB_INTERFACE = new BlobInterfaceManager("blink.mojom.Blob");
}
