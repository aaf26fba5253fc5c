/*
 * Holds one snapshot record as seventeen final fields that are set once by the constructor and
 * never change afterwards. The nested Builder mirrors the same seventeen fields: builder() copies
 * a document into a Builder, the setters change that copy, and build() makes a new document from
 * it. The Builder has no setter for the id, the printer id or the page URL download id. Those
 * three keep their Builder defaults (0, null and 0) unless builder() copied them from an existing
 * document. equals, hashCode and toString all read the one array from fields(), so a new field has
 * to be added there to count.
 */
package com.google.android.apps.chrome.snapshot;

import android.net.Uri;

import com.google.android.apps.chrome.snapshot.cloudprint.PrintJob;

import java.util.Arrays;

/**
 * One snapshot record as stored by {@link SnapshotProvider}. Documents are immutable; changes are
 * made through a {@link Builder} started from a document ({@link #builder()}) or from nothing
 * ({@link #createBuilder()}). Two documents are equal when all their fields are equal.
 */
public class SnapshotDocument {
    /**
     * Database id; createBuilder() leaves it at 0, and no Builder setter changes it, so only
     * builder() can carry a real id forward.
     */
    private final int mId;
    /**
     * Starts at PrintJob.NO_CREATE_TIME in a fresh Builder and only moves forward through
     * withCreateTimeIfNewer.
     */
    private final long mCreateTime;
    private final String mSnapshotId;
    private final String mPrinterId;
    private final String mJobId;
    private final String mPageUrlJobId;
    private final String mTitle;
    private final Uri mPageUri;
    private final Uri mDownloadUri;
    private final Uri mPageUrlDownloadUri;
    private final String mMimeType;
    private final String mPageUrlMimeType;
    private final Uri mLocalUri;
    /**
     * Download id for the snapshot file itself, kept apart from mPageUrlDownloadId for the page
     * URL download.
     */
    private final long mDownloadId;
    private final long mPageUrlDownloadId;
    private final SnapshotJobState mState;
    private final PageUrlJobState mPageUrlState;

    /**
     * Stores every argument as given, with no null checks, so any reference field may be null;
     * equals still works because Arrays.equals treats two null elements as equal.
     */
    public SnapshotDocument(int id, long createTime, String snapshotId, String printerId,
            String jobId, String pageUrlJobId, String title, Uri pageUri, Uri downloadUri,
            Uri pageUrlDownloadUri, String mimeType, String pageUrlMimeType, Uri localUri,
            long downloadId, long pageUrlDownloadId, SnapshotJobState state,
            PageUrlJobState pageUrlState) {
        mId = id;
        mCreateTime = createTime;
        mSnapshotId = snapshotId;
        mPrinterId = printerId;
        mJobId = jobId;
        mPageUrlJobId = pageUrlJobId;
        mTitle = title;
        mPageUri = pageUri;
        mDownloadUri = downloadUri;
        mPageUrlDownloadUri = pageUrlDownloadUri;
        mMimeType = mimeType;
        mPageUrlMimeType = pageUrlMimeType;
        mLocalUri = localUri;
        mDownloadId = downloadId;
        mPageUrlDownloadId = pageUrlDownloadId;
        mState = state;
        mPageUrlState = pageUrlState;
    }

    /**
     * @return A builder for a new document, which has no database id yet.
     */
    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * @return A builder holding all of this document's fields, its database id included.
     */
    public Builder builder() {
        // Copies all seventeen fields, the id included. As a result, builder().build() gives a
        // document equal to this one, and only the setters called in between make it differ.
        Builder builder = new Builder();
        builder.mId = mId;
        builder.mCreateTime = mCreateTime;
        builder.mSnapshotId = mSnapshotId;
        builder.mPrinterId = mPrinterId;
        builder.mJobId = mJobId;
        builder.mPageUrlJobId = mPageUrlJobId;
        builder.mTitle = mTitle;
        builder.mPageUri = mPageUri;
        builder.mDownloadUri = mDownloadUri;
        builder.mPageUrlDownloadUri = mPageUrlDownloadUri;
        builder.mMimeType = mMimeType;
        builder.mPageUrlMimeType = mPageUrlMimeType;
        builder.mLocalUri = mLocalUri;
        builder.mDownloadId = mDownloadId;
        builder.mPageUrlDownloadId = mPageUrlDownloadId;
        builder.mState = mState;
        builder.mPageUrlState = mPageUrlState;
        return builder;
    }

    public int getId() {
        return mId;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public String getSnapshotId() {
        return mSnapshotId;
    }

    public String getPrinterId() {
        return mPrinterId;
    }

    public String getJobId() {
        return mJobId;
    }

    public String getPageUrlJobId() {
        return mPageUrlJobId;
    }

    public String getTitle() {
        return mTitle;
    }

    public Uri getPageUri() {
        return mPageUri;
    }

    public Uri getDownloadUri() {
        return mDownloadUri;
    }

    public Uri getPageUrlDownloadUri() {
        return mPageUrlDownloadUri;
    }

    public String getMimeType() {
        return mMimeType;
    }

    public String getPageUrlMimeType() {
        return mPageUrlMimeType;
    }

    public Uri getLocalUri() {
        return mLocalUri;
    }

    public long getDownloadId() {
        return mDownloadId;
    }

    public long getPageUrlDownloadId() {
        return mPageUrlDownloadId;
    }

    public SnapshotJobState getState() {
        return mState;
    }

    public PageUrlJobState getPageUrlState() {
        return mPageUrlState;
    }

    /**
     * The int and long fields are boxed, so Arrays.equals compares them by value. The order here
     * sets the order of toString's output and feeds hashCode.
     */
    private Object[] fields() {
        return new Object[] {mId, mCreateTime, mSnapshotId, mPrinterId, mJobId, mPageUrlJobId,
                mTitle, mPageUri, mDownloadUri, mPageUrlDownloadUri, mMimeType, mPageUrlMimeType,
                mLocalUri, mDownloadId, mPageUrlDownloadId, mState, mPageUrlState};
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false. Otherwise the two field
        // arrays are compared element by element with each element's own equals, Uri and the state
        // enums included.
        return o instanceof SnapshotDocument
                && Arrays.equals(fields(), ((SnapshotDocument) o).fields());
    }

    @Override
    public int hashCode() {
        // Uses the same array as equals, so documents that are equal always hash the same.
        return Arrays.hashCode(fields());
    }

    @Override
    public String toString() {
        // Prints the fields in fields() order, with null fields shown as "null". For example, a
        // fresh build() starts with "SnapshotDocument[0, " followed by the create-time default.
        return "SnapshotDocument" + Arrays.toString(fields());
    }

    /**
     * Collects the fields of a {@link SnapshotDocument}.
     */
    public static class Builder {
        private int mId;
        /**
         * The start value, which withCreateTimeIfNewer only ever replaces with a larger time.
         */
        private long mCreateTime = PrintJob.NO_CREATE_TIME;
        private String mSnapshotId;
        private String mPrinterId;
        private String mJobId;
        private String mPageUrlJobId;
        private String mTitle;
        private Uri mPageUri;
        private Uri mDownloadUri;
        private Uri mPageUrlDownloadUri;
        private String mMimeType;
        private String mPageUrlMimeType;
        private Uri mLocalUri;
        private long mDownloadId;
        private long mPageUrlDownloadId;
        private SnapshotJobState mState;
        private PageUrlJobState mPageUrlState;

        /**
         * Private, so createBuilder() and builder() are the only ways to get a Builder.
         */
        private Builder() {
        }

        public Builder withSnapshotId(String snapshotId) {
            mSnapshotId = snapshotId;
            return this;
        }

        public Builder withJobId(String jobId) {
            mJobId = jobId;
            return this;
        }

        public Builder withPageUrlJobId(String pageUrlJobId) {
            mPageUrlJobId = pageUrlJobId;
            return this;
        }

        /**
         * Keeps the later of the current and the given creation time.
         */
        public Builder withCreateTimeIfNewer(long createTime) {
            // The comparison is strict. With a current time of 100, passing 50 or 100 keeps 100,
            // while passing 200 stores 200.
            if (createTime > mCreateTime) mCreateTime = createTime;
            return this;
        }

        public Builder withTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder withUri(Uri pageUri) {
            mPageUri = pageUri;
            return this;
        }

        public Builder withDownloadUri(Uri downloadUri) {
            mDownloadUri = downloadUri;
            return this;
        }

        public Builder withPageUrlDownloadUri(Uri pageUrlDownloadUri) {
            mPageUrlDownloadUri = pageUrlDownloadUri;
            return this;
        }

        public Builder withMimeType(String mimeType) {
            mMimeType = mimeType;
            return this;
        }

        public Builder withPageUrlMimeType(String pageUrlMimeType) {
            mPageUrlMimeType = pageUrlMimeType;
            return this;
        }

        public Builder withLocalUri(Uri localUri) {
            mLocalUri = localUri;
            return this;
        }

        public Builder withDownloadId(long downloadId) {
            mDownloadId = downloadId;
            return this;
        }

        public Builder withState(SnapshotJobState state) {
            mState = state;
            return this;
        }

        /**
         * Sets the state only when none is set yet; a null state changes nothing.
         */
        public Builder withStateIfNotSet(SnapshotJobState state) {
            if (mState == null) mState = state;
            return this;
        }

        public Builder withPageUrlStateIfNotSet(PageUrlJobState pageUrlState) {
            // Follows the same rule as withStateIfNotSet. Once builder() has copied a non-null
            // page URL state, this call does nothing; before that, a null argument leaves the
            // state null.
            if (mPageUrlState == null) mPageUrlState = pageUrlState;
            return this;
        }

        /**
         * Each call makes a new document from the Builder's current values, so later setter calls
         * do not touch documents already built.
         */
        public SnapshotDocument build() {
            return new SnapshotDocument(mId, mCreateTime, mSnapshotId, mPrinterId, mJobId,
                    mPageUrlJobId, mTitle, mPageUri, mDownloadUri, mPageUrlDownloadUri, mMimeType,
                    mPageUrlMimeType, mLocalUri, mDownloadId, mPageUrlDownloadId, mState,
                    mPageUrlState);
        }
    }
}
