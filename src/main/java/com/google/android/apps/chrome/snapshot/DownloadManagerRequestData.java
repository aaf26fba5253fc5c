/*
 * Carries a download URI and its header pairs between components as a Parcelable so a
 * DownloadManager request can be enqueued elsewhere. writeToParcel writes the URI string and then
 * the typed header list, and the parcel constructor reads them back in that same order, so both
 * must change together.
 */
package com.google.android.apps.chrome.snapshot;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to put the data needed to enqueue a request to the DownloadManager.
 * The URI is written to the parcel as a string.
 */
public class DownloadManagerRequestData implements Parcelable {
    /**
     * Android's parceling looks up this static field by name to rebuild instances.
     */
    public static Parcelable.Creator<DownloadManagerRequestData> CREATOR = new Parcelable.Creator<DownloadManagerRequestData>() {
        @Override
        public DownloadManagerRequestData createFromParcel(Parcel in) {
            return new DownloadManagerRequestData(in);
        }

        @Override
        public DownloadManagerRequestData[] newArray(int size) {
            return new DownloadManagerRequestData[size];
        }
    };

    private final Uri mUri;
    private final List<HeaderPair> mHeaderPairs;

    private DownloadManagerRequestData(Parcel in)
    {
        mUri = Uri.parse(in.readString());
        mHeaderPairs = new ArrayList<HeaderPair>();
        // The list has to exist before readTypedList, which fills the given list using
        // HeaderPair.CREATOR.
        in.readTypedList(mHeaderPairs, HeaderPair.CREATOR);
    }

    public DownloadManagerRequestData(Uri Uri, List<HeaderPair> headerPairs) {
        mUri = Uri;
        // The list is stored as given, so later changes by the caller show through getHeaderPairs.
        mHeaderPairs = headerPairs;
    }

    public Uri getUri() {
        return mUri;
    }

    public List<HeaderPair> getHeaderPairs() {
        return mHeaderPairs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(mUri.toString());
        out.writeTypedList(mHeaderPairs);
    }
}
