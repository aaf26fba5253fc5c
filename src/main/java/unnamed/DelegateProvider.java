package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.PrintWriter;

/**
 * The work of a DelegatingContentProvider, created by class name the first time the provider is
 * used; owner is the provider it works for.
 */
public abstract class DelegateProvider {
    public DelegatingContentProvider owner;

    public abstract Cursor query(Uri uri);

    public abstract String getType(Uri uri);

    public abstract ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException;

    /** Writes the delegate's state into the provider's dump; a delegate without state writes nothing. */
    public void dump(PrintWriter writer) {
    }
}
