/*
 * Converts Cloud Print JSON job descriptions into PrintJob objects. parsePrintJob reads the
 * required fields, then parseJobData scans the tags array for the first tag starting with the
 * job-data prefix. It strips that prefix and parses the rest as a JSON object through
 * parsePrintJobJobData. JSON errors in required fields are logged and yield null instead of an
 * exception.
 */
package com.google.android.apps.chrome.snapshot.cloudprint;

import android.net.Uri;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A parser for Print Job objects.
 */
public class PrintJobParser {
    private static final String TAG = "PrintJobParser";

    private static final String C2DM_JOB_DATA_TAG = "__c2dm__job_data=";

    private static final String JOB_TAGS = "tags";
    private static final String JOB_TITLE = "title";
    private static final String JOB_FILE_URL = "fileUrl";
    private static final String JOB_CONTENT_TYPE = "contentType";
    private static final String JOB_CREATE_TIME = "createTime";
    private static final String JOB_JOB_ID = "id";

    private static final String JOB_DATA_SNAP_ID = "snapID";
    private static final String JOB_DATA_URL = "url";
    private static final String JOB_DATA_TYPE = "type";

    /**
     * Parses a print job provided by Cloud Print.
     *
     * @param jobData The print job metadata in JSON format.
     * @return The parsed print job or {@code null} if parsing failed.
     */
    public static PrintJob parsePrintJob(JSONObject jobData) {
        PrintJob printJob = null;
        try {
            // Each getter throws JSONException when its key is missing or of the wrong type, so a
            // single missing required field makes the whole result null.
            long createTime = jobData.getLong(JOB_CREATE_TIME);
            String jobId = jobData.getString(JOB_JOB_ID);
            String title = jobData.getString(JOB_TITLE);
            String fileUrl = jobData.getString(JOB_FILE_URL);
            Uri fileUri = Uri.parse(fileUrl);
            String contentType = jobData.getString(JOB_CONTENT_TYPE);
            JSONArray tags = jobData.getJSONArray(JOB_TAGS);
            // A tag whose text after the prefix is not valid JSON throws here, and the whole job
            // then parses to null.
            PrintJob.JobData snapshotJobData = parseJobData(tags);

            printJob = new PrintJob(jobId, createTime, title, fileUri, contentType, snapshotJobData);
        } catch (JSONException e) {
            Log.e(TAG, "Failed to parse print job", e);
        }

        return printJob;
    }

    /**
     * Parses a {@code PrintJob} object's job data
     */
    public static PrintJob.JobData parsePrintJobJobData(JSONObject jobData) {
        PrintJob.JobData snapshotJobData = null;
        if (jobData != null) {
            try {
                // The snapshot id and URL are optional, but type is required; without it the error
                // is logged and null job data is returned while the job itself still parses.
                String snapshotId = jobData.has(JOB_DATA_SNAP_ID)
                        ? jobData.getString(JOB_DATA_SNAP_ID) : null;
                String uri = jobData.has(JOB_DATA_URL)
                        ? jobData.getString(JOB_DATA_URL) : null;
                String type = jobData.getString(JOB_DATA_TYPE);
                Uri dataUri = uri == null ? null : Uri.parse(uri);

                snapshotJobData = new PrintJob.JobData(snapshotId, dataUri, type);
            } catch (JSONException e) {
                Log.e(TAG, "Failed to parse print job", e);
            }
        }
        return snapshotJobData;
    }

    private static PrintJob.JobData parseJobData(JSONArray tags) throws JSONException {
        if (tags != null) {
            for (int i = 0; i < tags.length(); i++) {
                // Non-string tags are compared by their string form.
                String tag = tags.get(i).toString();
                if (tag.startsWith(C2DM_JOB_DATA_TAG)) {
                    String jobData = tag.substring(C2DM_JOB_DATA_TAG.length());
                    // Only the first matching tag is used; for example, the prefix followed by
                    // {"type":"x"} yields JobData(null, null, "x").
                    return parsePrintJobJobData(new JSONObject(jobData));
                }
            }
        }

        return null;
    }
};
