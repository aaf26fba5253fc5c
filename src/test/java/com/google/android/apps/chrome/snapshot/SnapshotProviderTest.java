/*
 * Exercises SnapshotProvider through the application's ContentResolver. Rows are built from
 * SnapshotDocument with createContentValues and read back with FULL_PROJECTION and
 * getNextDocument, then updated and deleted by row URI. A malformed row URI, or an insert aimed at
 * a row URI, throws IllegalArgumentException. The second test shows that a row URI confines the
 * caller's selection to that row.
 */
package com.google.android.apps.chrome.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SnapshotProviderTest {
    @Test
    public void storesListsUpdatesAndDeletesSnapshots() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        Uri snapshots = SnapshotProvider.getSnapshotsUri(context);

        // Create times 10 and 20 fix the list order. Only the older row gets a state; the newer
        // one gets none and reads back as null.
        SnapshotDocument older = SnapshotDocument.createBuilder().withJobId("1")
                .withCreateTimeIfNewer(10).withTitle("Older")
                .withStateIfNotSet(SnapshotJobState.DOWNLOAD_PENDING).build();
        // insert returns the new row's URI, which is used below for the update, the row query and
        // the delete.
        Uri olderUri = resolver.insert(snapshots, SnapshotProvider.createContentValues(older));
        resolver.insert(snapshots, SnapshotProvider.createContentValues(SnapshotDocument
                .createBuilder().withJobId("2").withCreateTimeIfNewer(20).withTitle("Newer")
                .withUri(Uri.parse("http://example.com/")).build()));

        // Newest first, read back field for field.
        Cursor c = resolver.query(snapshots, SnapshotProvider.FULL_PROJECTION, null, null, null);
        // Create time 20 comes before 10, so "Newer" is read first.
        assertEquals(2, c.getCount());
        c.moveToNext();
        // A cursor starts before the first row, so each moveToNext comes before getNextDocument,
        // which reads the current row.
        SnapshotDocument newer = SnapshotProvider.getNextDocument(c);
        assertEquals("Newer", newer.getTitle());
        assertEquals(Uri.parse("http://example.com/"), newer.getPageUri());
        assertNull(newer.getState());
        c.moveToNext();
        assertEquals("Older", SnapshotProvider.getNextDocument(c).getTitle());
        c.close();

        ContentValues values = new ContentValues();
        // The state is stored in the "state" column in its toValue form; getNextDocument turns it
        // back into DOWNLOADED.
        values.put("state", SnapshotJobState.DOWNLOADED.toValue());
        // An update by row URI reports one changed row.
        assertEquals(1, resolver.update(olderUri, values, null, null));
        c = resolver.query(olderUri, SnapshotProvider.FULL_PROJECTION, null, null, null);
        c.moveToNext();
        assertEquals(SnapshotJobState.DOWNLOADED, SnapshotProvider.getNextDocument(c).getState());
        c.close();

        assertEquals(1, resolver.delete(olderUri, null, null));
        // A null projection is accepted as well.
        c = resolver.query(snapshots, null, null, null, null);
        assertEquals(1, c.getCount());
        c.close();

        // A row segment that is not a number cannot be matched.
        assertThrows(IllegalArgumentException.class, () -> resolver.query(
                Uri.withAppendedPath(snapshots, "abc"), null, null, null, null));
        assertThrows(IllegalArgumentException.class,
                () -> resolver.insert(olderUri, new ContentValues()));
    }

    @Test
    public void aRowUriWithAnOrClauseTouchesOnlyThatRow() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        Uri snapshots = SnapshotProvider.getSnapshotsUri(context);
        Uri first = resolver.insert(snapshots, SnapshotProvider.createContentValues(
                SnapshotDocument.createBuilder().withJobId("1").withTitle("A").build()));
        resolver.insert(snapshots, SnapshotProvider.createContentValues(
                SnapshotDocument.createBuilder().withJobId("2").withTitle("B").build()));
        // Without the row URI, this selection would match both rows.
        String where = "title = ? OR title = ?";

        ContentValues values = new ContentValues();
        values.put("title", "C");
        // Through the first row's URI only row A changes, even though the selection also matches
        // B.
        assertEquals(1, resolver.update(first, values, where, new String[] {"A", "B"}));
        // Row A is now titled C, so only it is deleted; B matches the selection but is outside the
        // row URI and survives.
        assertEquals(1, resolver.delete(first, where, new String[] {"C", "B"}));
        Cursor c = resolver.query(snapshots, SnapshotProvider.FULL_PROJECTION, null, null, null);
        assertEquals(1, c.getCount());
        c.moveToNext();
        assertEquals("B", SnapshotProvider.getNextDocument(c).getTitle());
        c.close();
    }
}
