/*
 * Talks to a cloud print service over HTTP so that this device can act as a printer: it registers
 * or updates itself, lists its printers, fetches the jobs sent to it, changes job status and
 * deletes jobs or the printer. Each operation builds a URL from a base URL plus an interface name,
 * adds auth headers from SnapshotSettings, runs the request through HttpRequestExecutor, and
 * passes the JSON reply to a matching parse method. Every parse method first checks the reply's
 * shared success and message fields through getResponseErrorMessage. Authentication failures are
 * rethrown as CloudPrintAuthenticationException, while every other failure is only logged and
 * reported as null or false. Printer id, proxy id, name and description all live in
 * SnapshotSettings; the last three are generated and stored on first use, and calls that address
 * the printer read its id from there, so an id must be stored after register before update, fetch
 * or delete can target it.
 */
package com.google.android.apps.chrome.snapshot.cloudprint;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.chrome.snapshot.DownloadManagerRequestData;
import com.google.android.apps.chrome.snapshot.HeaderPair;
import com.google.android.apps.chrome.snapshot.SnapshotSettings;
import com.google.android.apps.chrome.snapshot.json.HttpRequestExecutor;
import com.google.android.apps.chrome.utilities.MD5Hasher;
import com.google.android.common.http.MultipartEntity;
import com.google.android.common.http.Part;
import com.google.android.common.http.StringPart;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.HttpMessage;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Interface to the Google cloud print service.
 */
public class CloudPrintClient {
    private static final String TAG = "CloudPrintClient";

    /**
     * Used when settings give no base URL. Interface names are appended with no separator, so any
     * base URL must end in a slash.
     */
    private static final String CLOUD_PRINT_BASE_URL = "https://www.google.com/cloudprint/";
    private static final String APP_HEADER_NAME = "X-CloudPrint-Proxy";
    private static final String APP_HEADER_VALUE = "ChromeMobile";
    private static final String AUTH_HEADER_NAME = "Authorization";
    /**
     * The Authorization value is this prefix followed directly by the stored token, with nothing
     * in between.
     */
    private static final String AUTH_HEADER_VALUE_PREFIX = "GoogleLogin auth=";
    private static final String ACCEPT_HTTP_HEADER = "accept";

    /**
     * Path segments appended to the base URL, one per service operation.
     */
    private static final String REGISTER_INTERFACE_NAME = "register";
    private static final String UPDATE_INTERFACE_NAME = "update";
    private static final String LIST_INTERFACE_NAME = "list";
    private static final String FETCH_INTERFACE_NAME = "fetch";
    private static final String DELETE_INTERFACE_NAME = "delete";
    private static final String CONTROL_INTERFACE_NAME = "control";
    private static final String DELETEJOB_INTERFACE_NAME = "deletejob";

    /**
     * Names of the multipart form fields and query parameters that the requests below send.
     */
    private static final String PROXY_PARAM_NAME = "proxy";
    private static final String PRINTER_NAME_PARAM_NAME = "printer";
    private static final String PRINTER_ID_PARAM_NAME = "printerid";
    private static final String PRINTER_CAPABILITIES_PARAM_NAME = "capabilities";
    private static final String PRINTER_CAPABILITIES_HASH_PARAM_NAME = "capsHash";
    private static final String PRINTER_STATUS_PARAM_NAME = "status";
    private static final String PRINTER_DESCRIPTION_PARAM_NAME = "description";
    private static final String PRINTER_DEFAULT_VALUES_PARAM_NAME = "default";
    private static final String PRINTER_TYPE_PARAM = "type";
    private static final String TAG_PARAM = "tag";
    private static final String JOB_ID_PARAM_NAME = "jobid";
    private static final String REMOVE_TAG_PARAM = "remove_tag";

    /**
     * Sent as the printer type on both register and update.
     */
    private static final String PRINTER_TYPE_VALUE = "ANDROID_CHROME_SNAPSHOT";

    /**
     * The printer status sent on register and update is always this value; nothing here ever sends
     * another.
     */
    private static final int PRINTER_STATUS_PARAM_VALUE_OK = 0;

    /**
     * Field names read from every JSON reply: success and message by the shared error check, and
     * printers, jobs and id by the specific parsers.
     */
    private static final String RESPONSE_SUCCESS_PARAM_NAME = "success";
    private static final String RESPONSE_MESSAGE_PARAM_NAME = "message";
    private static final String RESPONSE_PRINTERS_PARAM_NAME = "printers";
    private static final String RESPONSE_PRINT_JOBS_PARAM_NAME = "jobs";
    private static final String PRINTER_ID_RESPONSE_NAME = "id";

    /**
     * Tag key under which the push registration id is stored on the printer record, as
     * "key=value".
     */
    private static final String C2DM_REGISTRATION_ID_PARAM = "__c2dm__reg_id";
    /**
     * Sent as remove_tag so that any earlier tag starting with the key is dropped. For example, a
     * stale "__c2dm__reg_id=old" matches, and then the current id is added as a new tag.
     */
    public static final String C2DM_REGISTRATION_ID_REMOVAL_REGEXP = C2DM_REGISTRATION_ID_PARAM
            + "=.*";

    /**
     * Message prefixes, visible to the package, used in log lines and as exception messages for
     * each operation.
     */
    static final String PRINTER_REGISTRATION_FAILED = "Printer registration failed: ";
    static final String PRINTER_REGISTRATION_CHECK_FAILED =
            "Printer registration check failed: ";
    static final String FAILED_TO_UPDATE_PRINT_JOB_STATUS =
            "Failed to update print job status: ";
    static final String FETCH_JOBS_FAILED = "Fetch print jobs failed: ";
    static final String PRINTER_UPDATE_FAILED = "Printer update failed: ";
    static final String DELETEJOB_FAILED = "Job delete failed: ";
    static final String PRINTER_DELETE_FAILED = "Printer delete failed: ";

    /**
     * Fixed PPD-style capability text. It is sent both as the capabilities and as the default
     * values, and its MD5 hash is sent as capsHash.
     */
    private static final String PRINTER_CAPABILITIES =
            "*PPD-Adobe: \"4.3\"" +
            "*OpenUI *LanguageLevel/Language Level: PickOne" +
            "*DefaultLanguageLevel: 2" +
            "*LanguageLevel 2/Two 2:" +
            "*CloseUI *LanguageLevel" +
            "*OpenUI *ColorDevice/Color Device: PickOne" +
            "*DefaultColorDevice: True" +
            "*ColorDevice True/True:" +
            "*CloseUI *ColorDevice" +
            "*OpenUI *ColorSpace/Color Space: PickOne" +
            "*DefaultColorSpace: CMYK" +
            "*ColorSpace CMYK/CMYK:" +
            "*CloseUI *ColorSpace" +
            "*OpenUI *TTRasterizer/TT Rasterizer: PickOne" +
            "*DefaultTTRasterizer: Type42" +
            "*TTRasterizer Type42/Type42:" +
            "*CloseUI *TTRasterizer" +
            "*OpenUI *FileSystem/File System: PickOne" +
            "*DefaultFileSystem: False" +
            "*FileSystem False/False:" +
            "*CloseUI *FileSystem" +
            "*OpenUI *Throughput/Throughput: PickOne" +
            "*DefaultThroughput: 10" +
            "*Throughput 10/10:" +
            "*CloseUI *Throughput";

    /**
     * Returns the new printer id, or null if an id is already stored, the body can't be built, the
     * request fails or the reply is rejected. It does not store the id itself.
     */
    static String register(Context context) throws CloudPrintAuthenticationException {
        String printerId = null;

        // A stored id means this device already counts as registered, so no second registration
        // request is sent.
        if (SnapshotSettings.getCpsPrinterId(context) != null) {
            Log.e(TAG, PRINTER_REGISTRATION_FAILED + "printer id found");
        } else {
            HttpPost httpPost = new HttpPost(getRegisterInterfaceUrl(context));
            setRequestHeadersForCPS(httpPost, context);
            // Passing false leaves out the printerid field, which only update sends.
            MultipartEntity entity = createMultipartEntityForPrinterRegistration(context, false);
            if (entity == null) {
                Log.e(TAG, "Failed to create registration parameters");
            } else {
                httpPost.setEntity(entity);
                JSONObject response = null;
                try {
                    response = HttpRequestExecutor.execute(httpPost, null, context);
                } catch (AuthenticationException e) {
                    // Only authentication failures escape; every other failure below just leaves
                    // printerId null.
                    throw new CloudPrintAuthenticationException(PRINTER_REGISTRATION_FAILED, e);
                }

                if (response == null) {
                    Log.e(TAG, PRINTER_REGISTRATION_FAILED + "request failed.");
                } else {
                    printerId = parseRegisterResponse(context, response);
                }
            }
        }

        return printerId;
    }

    /**
     * Sends the same body as register plus the stored printerid. This lets the name, capabilities
     * and push tag on the existing record be refreshed. Returns true only when the reply reports
     * success.
     */
    static boolean update(Context context) throws CloudPrintAuthenticationException {
        boolean success = false;

        // Without a stored id the request could not name the printer, so it fails early and
        // returns false.
        if (getPrinterId(context) == null) {
            Log.e(TAG, PRINTER_UPDATE_FAILED + "printer id not found");
        } else {
            HttpPost httpPost = new HttpPost(getUpdateInterfaceUrl(context));
            setRequestHeadersForCPS(httpPost, context);
            MultipartEntity entity = createMultipartEntityForPrinterRegistration(context, true);
            if (entity == null) {
                Log.e(TAG, "Failed to create update parameters");
            } else {
                httpPost.setEntity(entity);
                JSONObject response = null;
                try {
                    response = HttpRequestExecutor.execute(httpPost, null, context);
                } catch (AuthenticationException e) {
                    throw new CloudPrintAuthenticationException(PRINTER_UPDATE_FAILED, e);
                }

                if (response == null) {
                    Log.e(TAG, PRINTER_UPDATE_FAILED + "request failed.");
                } else {
                    success = parseResponseSimple(response,
                            "Device successfully updated",
                            "Failed to update printer: ",
                            PRINTER_UPDATE_FAILED + "failed to parse CPS response.");
                }
            }
        }

        return success;
    }

    /**
     * Asks the service to remove the printer named by the stored id, passed in the query string.
     * Returns true only if the reply reports success.
     */
    static boolean delete(Context context) throws CloudPrintAuthenticationException {
        boolean success = false;

        HttpPost httpPost = new HttpPost(getDeleteInterfaceUrl(context));
        setRequestHeadersForCPS(httpPost, context);

        JSONObject response = null;
        try {
            response = HttpRequestExecutor.execute(httpPost, null, context);
        } catch (AuthenticationException e) {
            throw new CloudPrintAuthenticationException(PRINTER_DELETE_FAILED, e);
        }

        if (response == null) {
            Log.e(TAG, PRINTER_DELETE_FAILED + "printer id " + getPrinterId(context));
        } else {
            // The empty success message means a successful delete logs an empty info line.
            success = parseResponseSimple(response,
                    "",
                    "Failed to delete printer: ",
                    PRINTER_DELETE_FAILED + "failed to parse CPS response.");
        }

        return success;
    }

    /**
     * Deletes one print job by id. The id is appended to the query string without encoding, so the
     * caller must pass the exact id the service gave.
     */
    static boolean deleteJob(Context context,
            String jobId) throws CloudPrintAuthenticationException {
        boolean success = false;
        HttpPost httpPost = new HttpPost(getDeleteJobInterfaceUrl(context, jobId));
        setRequestHeadersForCPS(httpPost, context);

        JSONObject response = null;
        try {
            response = HttpRequestExecutor.execute(httpPost, null, context);
        } catch (AuthenticationException e) {
            throw new CloudPrintAuthenticationException(DELETEJOB_FAILED, e);
        }

        if (response == null) {
            Log.e(TAG, DELETEJOB_FAILED + "jobid = " + jobId);
        } else {
            success = parseResponseSimple(response,
                    "",
                    "Failed to delete jobid: ",
                    DELETEJOB_FAILED + "failed to parse CPS response.");
        }

        return success;
    }

    /**
     * Lists the printer ids the service holds for this device's proxy id. Returns null on a
     * request failure, a service error or a parse error, and an empty list when there are no
     * printers. Callers can therefore tell "unknown" apart from "none".
     */
    static List<String> list(Context context) throws CloudPrintAuthenticationException {
        List<String> printerIds = null;

        HttpGet httpGet = new HttpGet(getListInterfaceUrl(context));
        setRequestHeadersForCPS(httpGet, context);

        JSONObject response = null;
        try {
            response = HttpRequestExecutor.execute(httpGet, null, context);
        } catch (AuthenticationException e) {
            throw new CloudPrintAuthenticationException(PRINTER_REGISTRATION_CHECK_FAILED, e);
        }

        if (response == null) {
            Log.e(TAG, PRINTER_REGISTRATION_CHECK_FAILED + "Unable to list printers");
        } else {
            printerIds = parseListResponse(context, response);
        }

        return printerIds;
    }

    /**
     * Fetches the jobs queued for the stored printer id. Returns null when the request fails or
     * the reply can't be parsed, and an empty set when the service reports an error.
     */
    static Set<PrintJob> fetch(Context context) throws CloudPrintAuthenticationException {
        Set<PrintJob> jobs = null;

        HttpGet httpGet = new HttpGet(getFetchInterfaceUrl(context));
        setRequestHeadersForCPS(httpGet, context);

        JSONObject response = null;
        try {
            response = HttpRequestExecutor.execute(httpGet, null, context);
        } catch (AuthenticationException e) {
            throw new CloudPrintAuthenticationException(FETCH_JOBS_FAILED, e);
        }

        if (response == null) {
            Log.e(TAG, FETCH_JOBS_FAILED + "request failed.");
        } else {
            jobs = parseFetchResponse(response);
        }

        return jobs;
    }

    /**
     * Reports a new status for one job. Both the job id and the status travel in the query of a
     * GET request.
     */
    static boolean control(Context context, String jobId,
            PrintJobStatus newStatus) throws CloudPrintAuthenticationException {
        boolean success = false;

        HttpGet httpGet = new HttpGet(getControlJobInterfaceUrl(context, jobId, newStatus));
        setRequestHeadersForCPS(httpGet, context);

        JSONObject response = null;
        try {
            response = HttpRequestExecutor.execute(httpGet, null, context);
        } catch (AuthenticationException e) {
            throw new CloudPrintAuthenticationException(FAILED_TO_UPDATE_PRINT_JOB_STATUS, e);
        }

        if (response == null) {
            Log.e(TAG, FAILED_TO_UPDATE_PRINT_JOB_STATUS + "request failed.");
        } else {
            success = parseControlResponse(response, newStatus);
        }

        return success;
    }

    /**
     * Builds the header list for a download handled outside this class. The list holds the same
     * auth and app headers as the service calls, plus an accept header naming the expected content
     * type.
     */
    static DownloadManagerRequestData createDownloadRequest(Context context,
            Uri uri, String contentType) {
        DownloadManagerRequestData downloadRequest = null;
        List<HeaderPair> headers = getCPSHeaders(context);
        if (headers != null) {
            // Added even when no auth token exists, in which case the accept header is the only
            // header.
            headers.add(HeaderPair.create(ACCEPT_HTTP_HEADER, contentType));
            downloadRequest = new DownloadManagerRequestData(uri, headers);
        }
        return downloadRequest;
    }

    /**
     * Shared check for replies that carry no payload. It returns true and logs successMessage at
     * info level when no error is found, logs the prefixed error when there is one, and logs
     * errorMessage with the exception when reading the reply throws.
     */
    private static boolean parseResponseSimple(JSONObject jsonObject,
            String successMessage, String errorMessagePrefix,
            String errorMessage) {
        boolean success = false;
        try {
            String msg = getResponseErrorMessage(jsonObject);
            if (msg != null) {
                Log.e(TAG, errorMessagePrefix + msg);
            } else {
                Log.i(TAG, successMessage);
                success = true;
            }
        } catch (JSONException e) {
            Log.e(TAG, errorMessage, e);
        }
        return success;
    }

    /**
     * Expects exactly one entry in the printers array and returns that entry's id. Zero or two
     * entries, an error reply or a parse exception all yield null.
     */
    private static String parseRegisterResponse(Context context, JSONObject jsonObject) {
        String printerId = null;

        try {
            String error = getResponseErrorMessage(jsonObject);
            if (error != null) {
                Log.e(TAG, "Failed to register printer: " + error);
            } else {
                JSONArray printers = jsonObject.getJSONArray(RESPONSE_PRINTERS_PARAM_NAME);
                if (printers == null || printers.length() != 1) {
                    Log.e(TAG,
                            PRINTER_REGISTRATION_FAILED + "Unexpected length for printers section.");
                } else {
                    JSONObject firstPrinter = printers.getJSONObject(0);
                    printerId = firstPrinter.getString(PRINTER_ID_RESPONSE_NAME);
                    if (printerId == null) {
                        Log.e(TAG, "Unable to find printer id in registration response");
                    }
                    // getProxyId here may generate and store a proxy id if none exists yet.
                    Log.i(TAG, "Device successfully registered with proxy id='"
                            + getProxyId(context) + "' and printerId=" + printerId + ".");
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, PRINTER_REGISTRATION_FAILED + "failed to parse CPS response.", e);
        }

        return printerId;
    }

    /**
     * Collects the id of every printer in the reply. A proxy mismatch, or a missing local proxy
     * id, only logs a warning, and that printer's id is still included.
     */
    private static List<String> parseListResponse(Context context, JSONObject jsonObject) {
        List<String> printerIds = new ArrayList<String>();

        try {
            String error = getResponseErrorMessage(jsonObject);
            if (error != null) {
                Log.e(TAG, PRINTER_REGISTRATION_CHECK_FAILED + " request failed: " + error);
                // A service error gives null rather than an empty list, so callers don't read it
                // as "no printers registered".
                printerIds = null;
            } else {
                JSONArray printers = jsonObject.getJSONArray(RESPONSE_PRINTERS_PARAM_NAME);
                // A missing or empty printers array leaves the list empty, which is the "nothing
                // registered" result.
                if (printers != null && printers.length() != 0) {
                    for (int i = 0; i < printers.length(); i++) {
                        JSONObject printerJson = printers.getJSONObject(i);

                        String proxyId = printerJson.getString(PROXY_PARAM_NAME);
                        String localProxyId = getProxyId(context);
                        if (localProxyId == null) {
                            Log.w(TAG,
                                    PRINTER_REGISTRATION_CHECK_FAILED + "Unable to verify proxy"
                                            + " id. Local proxy id not set");
                        } else if (!localProxyId.equals(proxyId)) {
                            Log.w(TAG,
                                    PRINTER_REGISTRATION_CHECK_FAILED + "request and response "
                                            + "proxies don't match for printer with index " + i
                                            + ": " + localProxyId + " != " + proxyId);
                        }

                        String printerId = printerJson.getString(PRINTER_ID_RESPONSE_NAME);
                        if (printerId == null) {
                            Log.w(TAG, "Printer id null for printer at index " + i);
                        } else {
                            printerIds.add(printerId);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, PRINTER_REGISTRATION_CHECK_FAILED + "failed to parse CPS response.", e);
            printerIds = null;
        }

        return printerIds;
    }

    /**
     * Builds a set of jobs from the jobs array. A service error gives an empty set, while a parse
     * exception gives null.
     */
    private static Set<PrintJob> parseFetchResponse(JSONObject jsonObject) {
        Set<PrintJob> jobs = null;

        try {
            String error = getResponseErrorMessage(jsonObject);
            if (error != null) {
                Log.e(TAG, FETCH_JOBS_FAILED + "request failed: " + error);
                jobs = new HashSet<PrintJob>();
            } else {
                JSONArray jobsJson = jsonObject.getJSONArray(RESPONSE_PRINT_JOBS_PARAM_NAME);
                if (jobsJson != null) {
                    jobs = new HashSet<PrintJob>();
                    for (int i = 0; i < jobsJson.length(); i++) {
                        // Jobs that PrintJobParser can't parse are skipped with a warning, so one
                        // bad entry doesn't drop the rest. Because the result is a Set, duplicate
                        // jobs collapse according to PrintJob equality.
                        PrintJob job = PrintJobParser.parsePrintJob(jobsJson.getJSONObject(i));
                        if (job == null) {
                            Log.w(TAG, "Unable to parse job at index " + i);
                        } else {
                            jobs.add(job);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, FETCH_JOBS_FAILED + "failed to parse CPS response.", e);
            jobs = null;
        }

        return jobs;
    }

    /**
     * Returns true whenever the reply can be read, even when it reports an error, which is only
     * logged. It returns false only when reading the reply throws JSONException.
     */
    private static boolean parseControlResponse(JSONObject jsonObject, PrintJobStatus newStatus) {
        boolean success = false;

        try {
            String error = getResponseErrorMessage(jsonObject);
            if (error != null) {
                Log.e(TAG, "Failed to mark job " + newStatus + ": " + error);
            }
            success = true;
        } catch (JSONException e) {
            Log.e(TAG, "Failed to mark job " + newStatus + ".", e);
        }

        return success;
    }

    /**
     * Builds the multipart body for register or update. It returns null only when the capability
     * hash can't be computed, which callers treat as "can't build parameters".
     */
    private static MultipartEntity createMultipartEntityForPrinterRegistration(
            Context context, boolean update) {
        MultipartEntity entity = null;

        String printerCapabilitiesHash = MD5Hasher.getMd5Hash(PRINTER_CAPABILITIES);

        if (printerCapabilitiesHash == null) {
            entity = null;
        } else {
            List<StringPart> stringParts = getStringParts(context, printerCapabilitiesHash, update);
            // The array is typed Part[] because the MultipartEntity constructor takes Parts, not
            // StringParts.
            entity = new MultipartEntity(stringParts.toArray(new Part[stringParts.size()]));
        }

        return entity;
    }

    /**
     * Assembles the form fields in a fixed order: printerid first, only for update, then proxy,
     * name, description and status, then capabilities, defaults, hash and type, and finally the
     * tag fields.
     */
    private static List<StringPart> getStringParts(Context context, String printerCapabilitiesHash,
            boolean update) {
        List<StringPart> stringParts = new ArrayList<StringPart>();

        if (update) {
            // Only update sends printerid. Register sends none because the service assigns the id
            // in its reply.
            stringParts.add(new StringPart(PRINTER_ID_PARAM_NAME, getPrinterId(context)));
        }
        stringParts.add(new StringPart(PROXY_PARAM_NAME, getProxyId(context)));
        stringParts.add(new StringPart(PRINTER_NAME_PARAM_NAME, getDeviceName(context)));
        stringParts.add(new StringPart(PRINTER_DESCRIPTION_PARAM_NAME,
                getDeviceDescription(context)));
        stringParts.add(new StringPart(PRINTER_STATUS_PARAM_NAME,
                String.valueOf(PRINTER_STATUS_PARAM_VALUE_OK)));

        stringParts.add(new StringPart(PRINTER_CAPABILITIES_PARAM_NAME, PRINTER_CAPABILITIES));
        // The default values field reuses the capability text unchanged.
        stringParts.add(new StringPart(PRINTER_DEFAULT_VALUES_PARAM_NAME, PRINTER_CAPABILITIES));
        stringParts.add(new StringPart(PRINTER_CAPABILITIES_HASH_PARAM_NAME,
                printerCapabilitiesHash));
        stringParts.add(new StringPart(PRINTER_TYPE_PARAM, PRINTER_TYPE_VALUE));

        // Called last, so that the tag removal and the new tag are the final parts of the body.
        clearOldC2DMRegIdAndAddNewIfExists(context, stringParts);

        return stringParts;
    }

    /**
     * Always asks the service to remove any old push-id tag, and adds a new tag only when a
     * registration id is stored. With no stored id, the old tag is cleared and nothing replaces
     * it.
     */
    private static void clearOldC2DMRegIdAndAddNewIfExists(Context context,
            List<StringPart> stringParts) {
        stringParts.add(new StringPart(REMOVE_TAG_PARAM, C2DM_REGISTRATION_ID_REMOVAL_REGEXP));
        String registrationId = SnapshotSettings.getC2DMRegistrationId(context);
        if (registrationId != null) {
            stringParts.add(getTagParam(C2DM_REGISTRATION_ID_PARAM, registrationId));
        }
    }

    /**
     * Wraps a key and value as a single tag field. For example, key "k" and value "v" give a tag
     * part with value "k=v".
     */
    private static StringPart getTagParam(String key, String value) {
        return new StringPart(TAG_PARAM, key + "=" + value);
    }

    private static String getRegisterInterfaceUrl(Context context) {
        return getCloudPrintBaseURL(context) + REGISTER_INTERFACE_NAME;
    }

    private static String getUpdateInterfaceUrl(Context context) {
        return getCloudPrintBaseURL(context) + UPDATE_INTERFACE_NAME;
    }

    /**
     * Builds "<base>delete?printerid=<stored id>" using whatever id SnapshotSettings currently
     * holds.
     */
    private static String getDeleteInterfaceUrl(Context context) {
        StringBuilder builder = new StringBuilder(getCloudPrintBaseURL(context));
        builder.append(DELETE_INTERFACE_NAME);
        builder.append("?");
        builder.append(PRINTER_ID_PARAM_NAME);
        builder.append("=");
        builder.append(getPrinterId(context));
        return builder.toString();
    }

    /**
     * A base URL stored in settings overrides the default, so every request can be pointed at
     * another endpoint.
     */
    private static String getCloudPrintBaseURL(Context context) {
        String baseUrl = SnapshotSettings.getCloudPrintBaseURL(context);

        if (baseUrl == null) {
            baseUrl = CLOUD_PRINT_BASE_URL;
        }

        return baseUrl;
    }

    private static String getPrinterId(Context context) {
        return SnapshotSettings.getCpsPrinterId(context);
    }

    /**
     * A generated name is stored right away, so later register and update calls send the same
     * name.
     */
    private static String getDeviceName(Context context) {
        String name = SnapshotSettings.getCpsPrinterName(context);

        if (name == null) {
            name = SnapshotSettings.generateCpsPrinterName();
            SnapshotSettings.setCpsPrinterName(context, name);
        }
        return name;
    }

    /**
     * Works like getDeviceName: the description is generated once, stored, and reused afterwards.
     */
    private static String getDeviceDescription(Context context) {
        String description = SnapshotSettings.getCpsPrinterDescription(context);
        if (description == null) {
            description = SnapshotSettings.generateCpsPrinterDescription(context);
            SnapshotSettings.setCpsPrinterDescription(context, description);
        }

        return description;
    }

    /**
     * Adds every header from getCPSHeaders. When no auth token is stored the list is empty, so the
     * request goes out with no auth or app header.
     */
    private static void setRequestHeadersForCPS(HttpMessage httpMessage, Context context) {
        List<HeaderPair> headers = getCPSHeaders(context);
        for (HeaderPair header : headers) {
            httpMessage.addHeader(header.getHeader(), header.getValue());
        }
    }

    /**
     * Never returns null. The list is empty without a token, and otherwise holds the Authorization
     * header followed by the app header. Callers may append more headers to it.
     */
    private static List<HeaderPair> getCPSHeaders(Context context) {
        List<HeaderPair> headers = new ArrayList<HeaderPair>();

        String authToken = SnapshotSettings.getCpsAuthToken(context);
        if (authToken == null) {
            Log.e(TAG, "Unable to find CPS auth token. Returning empty set of HTTP headers.");
        } else {
            headers.add(HeaderPair.create(AUTH_HEADER_NAME, AUTH_HEADER_VALUE_PREFIX + authToken));
            headers.add(HeaderPair.create(APP_HEADER_NAME, APP_HEADER_VALUE));
        }

        return headers;
    }

    /**
     * The proxy id is generated and stored once. The register and update bodies, the list query
     * and the list check all use it, so it has to stay stable between those calls.
     */
    private static String getProxyId(Context context) {
        String proxyId = SnapshotSettings.getCpsProxyId(context);
        if (proxyId == null) {
            proxyId = SnapshotSettings.generateCpsProxyId(context);
            SnapshotSettings.setCpsProxyId(context, proxyId);
        }

        return proxyId;
    }

    /**
     * @return {@code null} if no error, the error message otherwise.
     */
    private static String getResponseErrorMessage(JSONObject jsonObject) throws JSONException {
        // A null reply counts as an error. If success is true the result is null, and if it is
        // false the result is the message field. For example, {"success":false,"message":"x"}
        // returns "x".
        String error = null;

        if (jsonObject == null) {
            error = "No reponse returned.";
        } else {
            Boolean success = jsonObject.getBoolean(RESPONSE_SUCCESS_PARAM_NAME);
            if (success == null) {
                error = "Invalid response, no success value.";
            } else if (!success.booleanValue()) {
                error = jsonObject.getString(RESPONSE_MESSAGE_PARAM_NAME);
                if (error == null) {
                    error = "No message found.";
                }
            }
        }
        return error;
    }

    /**
     * Builds "<base>list?proxy=<proxy id>", which may generate and store a proxy id if none
     * exists.
     */
    private static String getListInterfaceUrl(Context context) {
        StringBuilder builder = new StringBuilder(getCloudPrintBaseURL(context));
        builder.append(LIST_INTERFACE_NAME);
        builder.append('?');
        builder.append(PROXY_PARAM_NAME);
        builder.append('=');
        builder.append(getProxyId(context));
        return builder.toString();
    }

    /**
     * Builds "<base>fetch?printerid=<stored id>".
     */
    private static String getFetchInterfaceUrl(Context context) {
        StringBuilder builder = new StringBuilder(getCloudPrintBaseURL(context));
        builder.append(FETCH_INTERFACE_NAME);
        builder.append('?');
        builder.append(PRINTER_ID_PARAM_NAME);
        builder.append('=');
        builder.append(getPrinterId(context));
        return builder.toString();
    }

    /**
     * Builds "<base>control?jobid=<jobId>&status=<newStatus.getStatus()>". Neither value is
     * encoded.
     */
    private static String getControlJobInterfaceUrl(Context context, String jobId,
            PrintJobStatus newStatus) {
        StringBuilder builder = new StringBuilder(getCloudPrintBaseURL(context));
        builder.append(CONTROL_INTERFACE_NAME);
        builder.append('?');
        builder.append(JOB_ID_PARAM_NAME);
        builder.append('=');
        builder.append(jobId);
        builder.append('&');
        builder.append(PRINTER_STATUS_PARAM_NAME);
        builder.append("=");
        builder.append(newStatus.getStatus());
        return builder.toString();
    }

    /**
     * Builds "<base>deletejob?jobid=<jobId>". The job id is appended as given.
     */
    private static String getDeleteJobInterfaceUrl(Context context, String jobId) {
        StringBuilder builder = new StringBuilder(getCloudPrintBaseURL(context));
        builder.append(DELETEJOB_INTERFACE_NAME);
        builder.append('?');
        builder.append(JOB_ID_PARAM_NAME);
        builder.append('=');
        builder.append(jobId);
        return builder.toString();
    }
}
