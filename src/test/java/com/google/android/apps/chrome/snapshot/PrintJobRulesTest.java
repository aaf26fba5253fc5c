/*
 * Parses print-job JSON with PrintJobParser and checks the job fields and the job data carried in
 * one of its tags. JOB is a template whose %s is filled with the contents of the tags array, so
 * each case changes only its tags.
 */
package com.google.android.apps.chrome.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.apps.chrome.snapshot.cloudprint.PrintJob;
import com.google.android.apps.chrome.snapshot.cloudprint.PrintJobParser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrintJobRulesTest {
    private static final String JOB = "{\"id\":\"j1\",\"createTime\":5,\"title\":\"t\","
            + "\"fileUrl\":\"http://server/file/j1\",\"contentType\":\"text/html\",\"tags\":[%s]}";

    @Test
    public void parsesJobsAndTheirJobData() throws Exception {
        // Of the two tags only the job-data one is read; its snapshot id is kept, and as it names
        // no URI, getUri is null.
        PrintJob job = PrintJobParser.parsePrintJob(new JSONObject(String.format(JOB,
                "\"other\",\"__c2dm__job_data={\\\"snapID\\\":\\\"s1\\\",\\\"type\\\":\\\"url\\\"}\"")));
        assertEquals("j1", job.getJobId());
        assertEquals(5, job.getCreateTime());
        assertEquals("s1", job.getJobData().getSnapshotId());
        assertNull(job.getJobData().getUri());

        // Job data without a type is dropped; a job missing a required field is not parsed.
        assertNull(PrintJobParser.parsePrintJob(new JSONObject(String.format(JOB,
                "\"__c2dm__job_data={\\\"snapID\\\":\\\"s1\\\"}\""))).getJobData());
        // With only an id present the other required fields are missing, so parsing returns null.
        assertNull(PrintJobParser.parsePrintJob(new JSONObject("{\"id\":\"j1\"}")));
    }
}
