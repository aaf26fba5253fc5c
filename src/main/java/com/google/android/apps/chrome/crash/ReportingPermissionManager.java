/*
 * Two checks a crash uploader can ask: whether reporting is turned on and whether uploading is
 * allowed right now.
 */
package com.google.android.apps.chrome.crash;

public interface ReportingPermissionManager {

    /**
     * @return whether user enabled error reporting at all.
     */
    boolean isReportingEnabled();

    /**
     * @return whether an upload is permitted now
     */
    boolean isUploadPermitted();
}
