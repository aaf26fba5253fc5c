/*
 * Sets up PageProvider, a DelegatingContentProvider given PageDelegate's class name, under the
 * authority "pages". The test then uses the application's ContentResolver to query, ask for the
 * MIME type and open the file for one content URI. PageDelegate answers queries with a one-column
 * cursor holding the URI's path. It serves files as "page " plus the last path segment, written
 * into a pipe through the owner's openPipeHelper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A delegating provider hands the host's queries and file opens to its delegate. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    public static final class PageDelegate extends DelegateProvider {
        @Override
        public Cursor query(Uri uri) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"path"});
            cursor.addRow(new Object[] {uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "text/plain";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            byte[] page = ("page " + uri.getLastPathSegment()).getBytes(StandardCharsets.UTF_8);
            return owner.openPipeHelper(uri, getType(uri), null, page, new ByteArrayPipeWriter());
        }
    }

    public static final class PageProvider extends DelegatingContentProvider {
        public PageProvider() {
            // The delegate is named only by its class name string.
            super(PageDelegate.class.getName());
        }
    }

    @Test
    public void queriesAndFilesGoToTheDelegateLoadedOnFirstUse() throws Exception {
        // The pipe's writer runs as an AsyncTask: run it at once, so the page is written before it is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registers the provider under the authority that the URI below names.
        Robolectric.setupContentProvider(PageProvider.class, "pages");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = Uri.parse("content://pages/saved/7");
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            // The single row holds the URI's path, /saved/7.
            assertEquals("/saved/7", cursor.getString(0));
        }
        assertEquals("text/plain", resolver.getType(uri));
        try (InputStream in = resolver.openInputStream(uri)) {
            assertEquals("page 7", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
