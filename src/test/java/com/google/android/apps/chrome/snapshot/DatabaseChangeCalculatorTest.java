/*
 * Feeds lists of stored snapshot documents and fetched print jobs to DatabaseChangeCalculator and
 * checks the map from document to CREATED or UPDATED that it returns. The job helper builds a
 * print job whose title and download URL derive from its id, and attaches job data only when a
 * type is given. The last test makes two calls on one calculator to check what the second call
 * does when a document seen in the first is no longer stored.
 */
package com.google.android.apps.chrome.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.apps.chrome.snapshot.cloudprint.PrintJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DatabaseChangeCalculatorTest {
    /**
     * Each job here is a PDF titled "title <id>" with a download URL ending in its id; a null type
     * gives no job data at all.
     */
    private static PrintJob job(String jobId, long createTime, String type, String snapshotId) {
        return new PrintJob(jobId, createTime, "title " + jobId,
                Uri.parse("http://server/file/" + jobId), "application/pdf",
                type == null ? null : new PrintJob.JobData(snapshotId,
                        Uri.parse("http://example.com/"), type));
    }

    @Test
    public void jobsForOneSnapshotMergeIntoOneCreatedDocument() {
        // Two jobs name the same snapshot with ids differing only in case, "s1" and "S1", one of
        // type "snapshot" and one "URL", and merge into one created document.
        Map<SnapshotDocument, SnapshotState> changes = new DatabaseChangeCalculator()
                .calculateChanges(Collections.<SnapshotDocument>emptyList(), Arrays.asList(
                        job("j1", 100, "snapshot", "s1"), job("j2", 200, "URL", "S1")));

        assertEquals(1, changes.size());
        SnapshotDocument document = changes.keySet().iterator().next();
        assertEquals(SnapshotState.CREATED, changes.get(document));
        assertEquals("j1", document.getJobId());
        assertEquals("j2", document.getPageUrlJobId());
        // The document takes the later create time of the two jobs, 200 rather than 100.
        assertEquals(200, document.getCreateTime());
        assertEquals(SnapshotJobState.DOWNLOAD_PENDING, document.getState());
        assertEquals(PageUrlJobState.READY, document.getPageUrlState());
    }

    @Test
    public void existingDocumentsAreUpdatedByTheirIds() {
        // A stored document for snapshot s1 and job j1, already DOWNLOADED.
        SnapshotDocument stored = new SnapshotDocument(7, 500, "s1", null, "j1", null, "old",
                null, null, null, null, null, null, 3, 0, SnapshotJobState.DOWNLOADED, null);
        SnapshotDocument plain = SnapshotDocument.createBuilder().withJobId("p1").build();
        List<SnapshotDocument> old = Arrays.asList(stored, plain);

        // j1 updates the stored document, p1 has no job data and matches the plain document by job
        // id, and x1 with an unknown type gives no change, which leaves two changes.
        Map<SnapshotDocument, SnapshotState> changes = new DatabaseChangeCalculator()
                .calculateChanges(old, Arrays.asList(job("j1", 100, "snapshot", "s1"),
                        job("p1", 100, null, null), job("x1", 100, "unknown", "s2")));

        assertEquals(2, changes.size());
        for (Map.Entry<SnapshotDocument, SnapshotState> change : changes.entrySet()) {
            assertEquals(SnapshotState.UPDATED, change.getValue());
        }
        // The expected key is the stored document with the job's title, download URI, MIME type
        // and page URI applied; the map lookup depends on SnapshotDocument equality.
        SnapshotDocument updated = stored.builder().withTitle("title j1")
                .withDownloadUri(Uri.parse("http://server/file/j1")).withMimeType("application/pdf")
                .withUri(Uri.parse("http://example.com/")).build();
        // The stored id, newer create time and state stay.
        assertTrue(changes.containsKey(updated));
    }

    @Test
    public void documentsGoneFromTheDatabaseAreCreatedAgain() {
        DatabaseChangeCalculator calculator = new DatabaseChangeCalculator();
        SnapshotDocument stored = SnapshotDocument.createBuilder().withSnapshotId("s1").build();
        // The first call sees s1 stored and no jobs.
        calculator.calculateChanges(Arrays.asList(stored), Collections.<PrintJob>emptyList());

        // The stored list is now empty, so the s1 job gives CREATED again instead of UPDATED.
        Map<SnapshotDocument, SnapshotState> changes = calculator.calculateChanges(
                Collections.<SnapshotDocument>emptyList(),
                Arrays.asList(job("j1", 100, "snapshot", "s1")));
        assertEquals(SnapshotState.CREATED, changes.values().iterator().next());
    }
}
