/*
 * Works out which stored snapshot documents a batch of print jobs creates or updates, returning
 * each resulting document paired with CREATED or UPDATED. calculateChanges first indexes the
 * existing documents three ways (by snapshot id, job id and page-URL job id), then sends each job
 * either to the desktop path, when it carries job data, or to the plain print-job path. Both paths
 * funnel into updateChanges or updatePageUrlChanges, which build the new document from the matched
 * old one, or from a fresh builder, and merge repeated jobs for the same snapshot id into one
 * entry of the shared result map.
 */
package com.google.android.apps.chrome.snapshot;

import android.util.Log;

import com.google.android.apps.chrome.snapshot.cloudprint.PrintJob;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DatabaseChangeCalculator {
    public static final String TYPE_SNAPSHOT = "snapshot";
    public static final String TYPE_URL = "url";
    public static final String TYPE_SNAPSHOT_DELAYED = "url_with_delayed_snapshot";
    private static final String TAG = "DatabaseChangeCalculator";

    /**
     * Each maker is created on first use and kept on this instance, so repeated calculateChanges
     * calls reuse the same maker and its map.
     */
    private SnapshotMapMaker mJobIdMapMaker;
    private SnapshotMapMaker mSnapshotIdMapMaker;
    private SnapshotMapMaker mPageUrlJobIdMapMaker;

    /**
     * Returns a map with {@link SnapshotDocument}s as keys and the kind of change as values.
     */
    public Map<SnapshotDocument, SnapshotState> calculateChanges(Collection<SnapshotDocument> oldOnes,
            Collection<PrintJob> newOnes) {

        Map<SnapshotDocument, SnapshotState> changes = new HashMap<SnapshotDocument, SnapshotState>();

        // All three indexes are built from the same old documents before any job is handled; a
        // document without a given id is left out of that index.
        Map<String, SnapshotDocument> snapshotIdMap = createSnapshotIdMap(oldOnes);
        Map<String, SnapshotDocument> jobIdMap = createJobIdMap(oldOnes);
        Map<String, SnapshotDocument> pageUrlJobIdMap = createPageUrlJobIdMap(oldOnes);

        // Jobs are handled in iteration order, and later jobs can merge into entries that earlier
        // jobs added to changes.
        for(PrintJob job : newOnes) {

            if (job.hasJobData()) {
                // These values came from Chrome Desktop
                handleEventFromChromeDesktop(changes, snapshotIdMap, pageUrlJobIdMap, job);
            } else {
                handleNormalPrintJob(changes, jobIdMap, job);
            }
        }

        return changes;
    }

    private static void handleEventFromChromeDesktop(Map<SnapshotDocument, SnapshotState> changes,
            Map<String, SnapshotDocument> snapshotIdMap,
            Map<String, SnapshotDocument> pageUrlJobIdMap,
            PrintJob job) {

        // The type is matched case-insensitively against the three constants; any other value,
        // including null, is only logged and the job produces no change.
        PrintJob.JobData jobData = job.getJobData();
        String type = jobData.getType();

        // URL jobs are matched on the print job's own id against the old page-URL job ids, while
        // the two snapshot types below are matched on the snapshot id carried in the job data.
        if (TYPE_URL.equalsIgnoreCase(type)) {
            // See if we had a prior entry for that url.
            if(pageUrlJobIdMap.containsKey(job.getJobId()))
            {
                // Update the existing one
                updatePageUrlChanges(changes, job, SnapshotState.UPDATED,
                        pageUrlJobIdMap.get(job.getJobId()).builder());
            } else {
                // We never saw this before, create a new one.
                updatePageUrlChanges(changes, job, SnapshotState.CREATED, SnapshotDocument.createBuilder());
            }
        } else if(TYPE_SNAPSHOT_DELAYED.equalsIgnoreCase(type)) {
            // Delayed snapshots share the snapshot-id lookup with plain snapshots but are written
            // through the page-URL fields, so an existing snapshot gains its page-URL data.
            if (snapshotIdMap.containsKey(jobData.getSnapshotId())) {
                updatePageUrlChanges(changes, job, SnapshotState.UPDATED,
                        snapshotIdMap.get(jobData.getSnapshotId()).builder());
            } else {
                updatePageUrlChanges(changes, job, SnapshotState.CREATED, SnapshotDocument.createBuilder());
            }
        } else if (TYPE_SNAPSHOT.equalsIgnoreCase(type)) {
            if (snapshotIdMap.containsKey(jobData.getSnapshotId())) {
                updateChanges(changes, job, SnapshotState.UPDATED,
                        snapshotIdMap.get(jobData.getSnapshotId()).builder());
            } else {
                updateChanges(changes, job, SnapshotState.CREATED, SnapshotDocument.createBuilder());
            }
        } else {
            Log.e(TAG, "Unable to parse type");
        }
    }

    /**
     * Jobs without job data are matched on job id only; since getJobData is null here,
     * updateChanges never finds an earlier entry to merge with.
     */
    private static void handleNormalPrintJob(Map<SnapshotDocument, SnapshotState> changes,
            Map<String, SnapshotDocument> jobIdMap, PrintJob job) {
        if (jobIdMap.containsKey(job.getJobId())) {
            updateChanges(changes, job, SnapshotState.UPDATED, jobIdMap.get(job.getJobId()).builder());
        } else {
            updateChanges(changes, job, SnapshotState.CREATED, SnapshotDocument.createBuilder());
        }
    }

    /**
     * Builds the document for a snapshot job and records it with newState, unless a document with
     * the same snapshot id is already in changes, in which case that entry is rebuilt and the
     * passed builder and newState are ignored.
     */
    private static void updateChanges(Map<SnapshotDocument, SnapshotState> changes,
            PrintJob job, SnapshotState newState, SnapshotDocument.Builder oldDocumentBuilder) {

        SnapshotDocument alreadyChangedDocument = null;
        if (job.getJobData() != null) {
            String snapshotId = job.getJobData().getSnapshotId();
            alreadyChangedDocument = findDocumentFromSnapshotId(changes, snapshotId);
        }

        // Example: a snapshot job with snapshot id "a" that matches no old document is stored as
        // CREATED; a later URL job with id "a" finds it here, merges its page-URL fields, and the
        // entry stays CREATED rather than becoming UPDATED.
        if (alreadyChangedDocument == null) {
            SnapshotDocument newDocument = copyJobData(job, oldDocumentBuilder, newState);
            changes.put(newDocument, newState);
        } else {
            // Remove it from the map so we get proper equality
            SnapshotState oldState = changes.remove(alreadyChangedDocument);

            // If we had already changed it and it's still in there, preserve the old state
            SnapshotDocument newDocument =
                    copyJobData(job, alreadyChangedDocument.builder(), oldState);
            changes.put(newDocument, oldState);
        }
    }

    /**
     * Same merge logic as updateChanges, but the job's id, download URI and MIME type go into the
     * page-URL fields through copyPageUrlData.
     */
    private static void updatePageUrlChanges(Map<SnapshotDocument, SnapshotState> changes,
            PrintJob job, SnapshotState newState, SnapshotDocument.Builder oldDocumentBuilder) {

        SnapshotDocument alreadyChangedDocument = null;
        if (job.getJobData() != null) {
            String snapshotId = job.getJobData().getSnapshotId();
            alreadyChangedDocument = findDocumentFromSnapshotId(changes, snapshotId);
        }

        if (alreadyChangedDocument == null) {
            SnapshotDocument newDocument = copyPageUrlData(job, oldDocumentBuilder, newState);
            changes.put(newDocument, newState);
        } else {
            // Remove it from the map so we get proper equality
            SnapshotState oldState = changes.remove(alreadyChangedDocument);

            // If we had already changed it and it's still in there, preserve the old state
            SnapshotDocument newDocument =
                    copyPageUrlData(job, alreadyChangedDocument.builder(), oldState);
            changes.put(newDocument, oldState);
        }
    }

    /**
     * Linear scan over the keys already in changes, compared case-insensitively; a null id never
     * matches, so the caller then adds a new entry.
     */
    private static SnapshotDocument findDocumentFromSnapshotId(Map<SnapshotDocument, SnapshotState> changes, String snapshotId) {
        if (snapshotId != null) {
            for (SnapshotDocument snapshotDocument : changes.keySet()) {
                if (snapshotId.equalsIgnoreCase(snapshotDocument.getSnapshotId())) {
                    return snapshotDocument;
                }
            }
        }
        return null;
    }

    /**
     * Writes the job's fields into the main snapshot slots; the create time is only replaced when
     * newer, and the state is set to DOWNLOAD_PENDING only when a MIME type exists and no state is
     * already set.
     */
    private static SnapshotDocument copyJobData(PrintJob job, SnapshotDocument.Builder builder,
            SnapshotState state) {
        SnapshotDocument.Builder result = builder.
                withJobId(job.getJobId()).
                withCreateTimeIfNewer(job.getCreateTime()).
                withTitle(job.getTitle()).
                withDownloadUri(job.getDownloadUri()).
                withMimeType(job.getMimeType()).
                withStateIfNotSet(job.getMimeType() != null ? SnapshotJobState.DOWNLOAD_PENDING : null);

        return handleData(result, job.getJobData());
    }

    private static SnapshotDocument copyPageUrlData(PrintJob job, SnapshotDocument.Builder builder,
            SnapshotState state) {
        // The page-URL state is set to READY only when not already set, so an existing document
        // keeps whatever page-URL state it had.
        SnapshotDocument.Builder result = builder.
                withPageUrlJobId(job.getJobId()).
                withCreateTimeIfNewer(job.getCreateTime()).
                withTitle(job.getTitle()).
                withPageUrlDownloadUri(job.getDownloadUri()).
                withPageUrlMimeType(job.getMimeType()).
                withPageUrlStateIfNotSet(PageUrlJobState.READY);

        return handleData(result, job.getJobData());
    }

    /**
     * The URI and snapshot id are copied only when the job carries job data; plain print jobs
     * leave those builder fields as they were.
     */
    private static SnapshotDocument handleData(SnapshotDocument.Builder builder, PrintJob.JobData jobData) {
        return jobData == null ? builder.build() :
                builder.withUri(jobData.getUri()).withSnapshotId(jobData.getSnapshotId()).build();
    }

    /**
     * This constructs some lazily filled structures to make the above flow a bit faster.
     */
    private abstract static class SnapshotMapMaker {
        private Map<String, SnapshotDocument> mDocumentMap;

        private SnapshotMapMaker() {
            mDocumentMap = new HashMap<String, SnapshotDocument>();
        }

        /**
         * The same map instance is emptied, filled and returned on every call rather than a new
         * one, so documents left out of this call's collection are not found.
         */
        protected Map<String, SnapshotDocument> createMap(Collection<SnapshotDocument> docsToSearch) {
            mDocumentMap.clear();
            for (SnapshotDocument oldOne : docsToSearch) {
                String id = getValidId(oldOne);
                // Some objects may not have the relevant ID set
                if (id != null) {
                    mDocumentMap.put(id, oldOne);
                }
            }
            return mDocumentMap;
        }

        protected abstract String getValidId(SnapshotDocument snapshotDocument);
    }

    private Map<String, SnapshotDocument> createPageUrlJobIdMap(Collection<SnapshotDocument> oldOnes)
    {
        if (mPageUrlJobIdMapMaker == null) {
            mPageUrlJobIdMapMaker = new SnapshotMapMaker() {
                @Override
                protected String getValidId(SnapshotDocument snapshotDocument) {
                    return snapshotDocument.getPageUrlJobId();
                }
            };
        }

        return mPageUrlJobIdMapMaker.createMap(oldOnes);
    }

    private Map<String, SnapshotDocument> createJobIdMap(Collection<SnapshotDocument> oldOnes) {
        if (mJobIdMapMaker == null) {
            mJobIdMapMaker = new SnapshotMapMaker() {
                @Override
                protected String getValidId(SnapshotDocument snapshotDocument) {
                    return snapshotDocument.getJobId();
                }
            };
        }

        return mJobIdMapMaker.createMap(oldOnes);
    }

    private Map<String, SnapshotDocument> createSnapshotIdMap(Collection<SnapshotDocument> oldOnes) {
        if (mSnapshotIdMapMaker == null) {
            mSnapshotIdMapMaker = new SnapshotMapMaker() {
                @Override
                protected String getValidId(SnapshotDocument snapshotDocument) {
                    return snapshotDocument.getSnapshotId();
                }
            };
        }

        return mSnapshotIdMapMaker.createMap(oldOnes);
    }
}
