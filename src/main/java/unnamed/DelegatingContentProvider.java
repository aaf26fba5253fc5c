/*
 * A content provider shell that forwards its work to a DelegateProvider, which is created on first
 * use from delegateName. getDelegate builds that object under lock, links it back to this provider
 * through its owner field and caches it, so every later call reuses the same instance. query,
 * getType, openFile and dump forward to the delegate. insert, delete and update only make sure the
 * delegate exists, then report that nothing was done.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

import org.chromium.base.BundleUtils;

public abstract class DelegatingContentProvider extends ContentProvider {
    public final String delegateName;

    public final Object lock = new Object();
    public DelegateProvider delegate;

    public DelegatingContentProvider(@NonNull String delegateName) {
        this.delegateName = delegateName;
    }

    @Override
    public final boolean onCreate() {
        // Returns true without building the delegate; it is created on the first provider call
        // instead.
        return true;
    }

    @NonNull
    public final DelegateProvider getDelegate() {
        synchronized (lock) {
            // The null check sits inside the lock, so concurrent first calls create and wire only
            // one delegate.
            if (delegate == null) {
                DelegateProvider scoped =
                        (DelegateProvider) BundleUtils.f(delegateName, "chrome");
                // owner is set before the delegate is stored in the field, so callers never
                // receive a delegate without its back-reference.
                scoped.owner = this;
                delegate = scoped;
            }
            return delegate;
        }
    }

    @Nullable
    @Override
    public final Cursor query(
            @NonNull Uri uri,
            @Nullable String[] projection,
            @Nullable String selection,
            @Nullable String[] selectionArgs,
            @Nullable String sortOrder) {
        // Only the URI reaches the delegate; the projection, selection, arguments and sort order
        // are dropped.
        return getDelegate().query(uri);
    }

    @Nullable
    @Override
    public final String getType(@NonNull Uri uri) {
        return getDelegate().getType(uri);
    }

    @Nullable
    @Override
    public final Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // This forces the delegate to exist and then returns null, so no row is inserted here.
        getDelegate().getClass();
        return null;
    }

    @Override
    public final int delete(@NonNull Uri uri, @Nullable String selection,
                            @Nullable String[] selectionArgs) {
        getDelegate().getClass();
        return 0;
    }

    @Override
    public final int update(
            @NonNull Uri uri,
            @Nullable ContentValues values,
            @Nullable String selection,
            @Nullable String[] selectionArgs) {
        getDelegate().getClass();
        return 0;
    }

    @Override
    public final ParcelFileDescriptor openFile(@NonNull Uri uri,
                                               @NonNull String modeStr) throws FileNotFoundException {
        return getDelegate().openFile(uri, modeStr);
    }

    @Override
    public final void dump(
            @NonNull FileDescriptor fd, @NonNull PrintWriter writer, @Nullable String[] args) {
        getDelegate().dump(writer);
    }
}
