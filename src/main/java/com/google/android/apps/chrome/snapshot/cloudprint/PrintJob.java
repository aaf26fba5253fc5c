/*
 * Parcelable value object for a Cloud Print job: its id, creation time, title, download Uri, MIME
 * type and optional JobData. writeToParcel writes the fields in a fixed order, and the private
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Uris travel as
 * strings, with null kept as null. The nested JobData holds the snapshot id, data Uri and type,
 * and is written as a nullable Parcelable.
 */
package com.google.android.apps.chrome.snapshot.cloudprint;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a Cloud Print Service print job. A print job is something that can be printed to a
 * printer.
 */
public class PrintJob implements Parcelable {
    /**
     * Sentinel meaning no creation time is known.
     */
    public static final long NO_CREATE_TIME = -1;

    private final String mJobId;
    private long mCreateTime;
    private final String mTitle;
    private final Uri mDownloadUri;
    private final String mMimeType;
    private final JobData mJobData;

    public PrintJob(String jobId, long createTime, String title, Uri downloadUri,
            String mimeType, JobData jobData) {
        mJobId = jobId;
        mCreateTime = createTime;
        mTitle = title;
        mDownloadUri = downloadUri;
        mMimeType = mimeType;
        mJobData = jobData;
    }

    /**
     * Reads must follow exactly the order used by writeToParcel; changing one without the other
     * corrupts every later field.
     */
    private PrintJob(Parcel parcel) {
        mJobId = parcel.readString();
        mCreateTime = parcel.readLong();
        mTitle = parcel.readString();

        // Need to handle null Uri separately
        String downloadUriString = parcel.readString();
        // A null string maps back to a null Uri, mirroring the null written in writeToParcel.
        mDownloadUri = downloadUriString == null ? null : Uri.parse(downloadUriString);

        mMimeType = parcel.readString();
        // The class loader of PrintJob is used to locate JobData's CREATOR; a null written for
        // mJobData reads back as null.
        mJobData = parcel.readParcelable(getClass().getClassLoader());
    }

    /**
     * @return The identifier of this job.
     */
    public String getJobId() {
        return mJobId;
    }

    /**
     * @return The creation time. In milliseconds since the epoch.
     * @see {@link #NO_CREATE_TIME}
     */
    public long getCreateTime() {
        return mCreateTime;
    }

    /**
     * @return The title of this print job.
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * @return The location of the printable file.
     */
    public Uri getDownloadUri() {
        return mDownloadUri;
    }

    /**
     * @return The mime type of the printable file.
     */
    public String getMimeType() {
        return mMimeType;
    }

    /**
     * @return Whether or not this print job has additional json data.
     */
    public boolean hasJobData() {
        // False when the job carried no job-data tag or its job data failed to parse.
        return mJobData != null;
    }

    /**
     * @return The JSON json data of this print job. May be null.
     */
    public JobData getJobData() {
        return mJobData;
    }

    @Override
    public String toString() {
        return "PrintJob{" +
                "mJobId='" + mJobId + '\'' +
                ", mCreateTime=" + mCreateTime +
                ", mTitle='" + mTitle + '\'' +
                ", mDownloadUri=" + mDownloadUri +
                ", mMimeType='" + mMimeType + '\'' +
                ", mJobData=" + mJobData +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mJobId);
        parcel.writeLong(mCreateTime);
        parcel.writeString(mTitle);

        // Need to handle null Uri separately
        parcel.writeString(mDownloadUri == null ? null : mDownloadUri.toString());

        parcel.writeString(mMimeType);
        // writeParcelable records the class so readParcelable can rebuild JobData, and it also
        // handles a null mJobData.
        parcel.writeParcelable(mJobData, flags);
    }

    /**
     * Android looks up this static field by name to recreate PrintJob instances from a Parcel.
     */
    public static Parcelable.Creator CREATOR = new Parcelable.Creator<PrintJob>() {
        @Override
        public PrintJob createFromParcel(Parcel parcel) {
            return new PrintJob(parcel);
        }

        @Override
        public PrintJob[] newArray(int size) {
            return new PrintJob[size];
        }
    };

    /**
     * Represents the Json data associated with print job.
     */
    public static class JobData implements Parcelable {
        private final String mSnapshotId;
        private final Uri mUri;
        private final String mType;

        public JobData(String snapshotId, Uri uri, String type) {
            mSnapshotId = snapshotId;
            mUri = uri;
            mType = type;
        }

        /**
         * Reads the snapshot id, Uri string and type, the same order used by writeToParcel below.
         */
        private JobData(Parcel parcel) {
            mSnapshotId = parcel.readString();

            // Need to handle null Uri separately
            String uriString = parcel.readString();
            mUri = uriString == null ? null : Uri.parse(uriString);

            mType = parcel.readString();
        }

        /**
         * @return The URI where the printable data is hosted.
         */
        public Uri getUri() {
            return mUri;
        }

        /**
         * @return The snapshot Id.
         */
        public String getSnapshotId() {
            return mSnapshotId;
        }

        /**
         * @return The type of this print job.
         */
        public String getType() {
            return mType;
        }

        @Override
        public String toString() {
            return "JobData{" +
                    "mSnapshotId='" + mSnapshotId + '\'' +
                    ", mUri=" + mUri +
                    ", mType='" + mType + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(mSnapshotId);

            // Need to handle null Uri separately
            parcel.writeString(mUri == null ? null : mUri.toString());

            parcel.writeString(mType);
        }

        /**
         * Used through PrintJob's readParcelable when rebuilding the nested job data.
         */
        public static Parcelable.Creator CREATOR = new Parcelable.Creator<JobData>() {
            @Override
            public JobData createFromParcel(Parcel parcel) {
                return new JobData(parcel);
            }

            @Override
            public JobData[] newArray(int size) {
                return new JobData[size];
            }
        };
    }
}
