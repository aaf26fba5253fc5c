/*
 * Stand-in for the print service and, for the messages it sends, the push service; neither can be
 * had here. An HTTP server on 127.0.0.1 (any free port) that keeps printers and jobs in memory and
 * answers the requests CloudPrintClient sends: register, update, list, delete, fetch, control and
 * deletejob under its base URL, and the download of a job's document (file/<jobId>), each needing
 * an "Authorization: GoogleLogin auth=<token>" header with a token given to addAccount (403
 * otherwise). Jobs are submitted with submitJob, with the document's bytes that their download
 * serves; it returns the push message for the printer's push registration. The tests start it and
 * point the client at getBaseUrl() through SnapshotSettings.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every request goes through handle, which merges the decoded query string with any multipart form
 * fields into one name-to-values map, finds the caller's account from the token, then answers with
 * a pending failure status, a 403, a job's stored bytes, or the JSON that answer builds. handle,
 * submitJob and the public accessors are synchronized on the server, so tokens, printers, jobs and
 * the pending failure change one request at a time. A status set by failNextRequest is used once,
 * by the next request whatever its token, then cleared. answer looks up the printer named by
 * printerid before branching: register, list, control and deletejob don't use it, while update,
 * delete and fetch need the caller to own it. Register and update store the first value of each
 * parameter as a field, drop tags matching remove_tag as a regular expression, then add the new
 * tags. Fetch returns only jobs still QUEUED, so a control request with another status keeps that
 * job out of later fetches.
 */
public class CloudPrintServer {
    private static final String AUTH_PREFIX = "GoogleLogin auth=";
    private static final String REG_ID_TAG = "__c2dm__reg_id=";
    private static final String JOB_DATA_TAG = "__c2dm__job_data=";

    /** A registered printer: its form fields and tags. */
    public static class Printer {
        public final String id;
        public final String owner;
        public final Map<String, String> fields = new HashMap<String, String>();
        public final List<String> tags = new ArrayList<String>();

        Printer(String id, String owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    /** A job sent to a printer. */
    public static class Job {
        public final String id;
        public final String printerId;
        public final String title;
        public final String contentType;
        public final byte[] content;
        public final String jobData;
        public final long createTime = System.currentTimeMillis();
        public volatile String status = "QUEUED";

        Job(String id, String printerId, String title, String contentType, byte[] content,
                String jobData) {
            this.id = id;
            this.printerId = printerId;
            this.title = title;
            this.contentType = contentType;
            this.content = content;
            this.jobData = jobData;
        }
    }

    private final HttpServer mServer;
    private final Map<String, String> mAccountsByToken = new HashMap<String, String>();
    private final Map<String, Printer> mPrinters = new LinkedHashMap<String, Printer>();
    private final Map<String, Job> mJobs = new LinkedHashMap<String, Job>();
    private int mFailNextWith;

    public CloudPrintServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/cloudprint/", this::handle);
        mServer.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/cloudprint/";
    }

    public void stop() {
        mServer.stop(0);
    }

    /** Accepts the token as the given account's. */
    public synchronized void addAccount(String email, String token) {
        mAccountsByToken.put(token, email);
    }

    /** Stops accepting the token. */
    public synchronized void revokeToken(String token) {
        mAccountsByToken.remove(token);
    }

    /** Makes the next request fail with the given HTTP status. */
    public synchronized void failNextRequest(int status) {
        mFailNextWith = status;
    }

    public synchronized Map<String, Printer> getPrinters() {
        return new LinkedHashMap<String, Printer>(mPrinters);
    }

    public synchronized Job getJob(String jobId) {
        return mJobs.get(jobId);
    }

    /**
     * Queues a job for the printer.
     * @return The push message fields for the printer's push registration, or null if it has none.
     */
    public synchronized Map<String, String> submitJob(String printerId, String title,
            String contentType, byte[] content, String jobData) {
        Printer printer = mPrinters.get(printerId);
        Job job = new Job(UUID.randomUUID().toString(), printerId, title, contentType, content,
                jobData);
        mJobs.put(job.id, job);
        for (String tag : printer.tags) {
            if (tag.startsWith(REG_ID_TAG)) {
                Map<String, String> message = new HashMap<String, String>();
                message.put("email", printer.owner);
                message.put("job_id", job.id);
                message.put("printer_id", printerId);
                if (jobData != null) message.put("job_data", jobData);
                return message;
            }
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        byte[] document = null;
        try {
            String operation = exchange.getRequestURI().getPath().substring("/cloudprint/".length());
            Map<String, List<String>> params = parseQuery(exchange.getRequestURI().getRawQuery());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] requestBody = exchange.getRequestBody().readAllBytes();
            if (contentType != null && contentType.startsWith("multipart/form-data")) {
                params.putAll(parseMultipart(requestBody,
                        contentType.substring(contentType.indexOf("boundary=") + 9)));
            }
            String account = mAccountsByToken.get(getToken(exchange));
            if (mFailNextWith != 0) {
                status = mFailNextWith;
                mFailNextWith = 0;
                body = "failure";
            } else if (account == null) {
                status = 403;
                body = "Unknown auth token";
            } else if (operation.startsWith("file/")) {
                Job job = mJobs.get(operation.substring(5));
                if (job == null) status = 404;
                body = "Unknown job";
                document = job == null ? null : job.content;
            } else {
                body = answer(operation, params, account).toString();
            }
        } catch (JSONException e) {
            status = 500;
            body = e.toString();
        }
        byte[] bytes = document != null ? document : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String operation, Map<String, List<String>> params, String account)
            throws JSONException {
        JSONObject response = new JSONObject().put("success", true);
        Printer printer = mPrinters.get(first(params, "printerid"));
        if ("register".equals(operation)) {
            printer = new Printer(UUID.randomUUID().toString(), account);
            mPrinters.put(printer.id, printer);
            setPrinterFields(printer, params);
            response.put("printers", new JSONArray().put(printerJson(printer)));
        } else if ("list".equals(operation)) {
            JSONArray printers = new JSONArray();
            for (Printer p : mPrinters.values()) {
                if (p.owner.equals(account)
                        && p.fields.get("proxy").equals(first(params, "proxy"))) {
                    printers.put(printerJson(p));
                }
            }
            response.put("printers", printers);
        } else if ("control".equals(operation) || "deletejob".equals(operation)) {
            Job job = mJobs.get(first(params, "jobid"));
            if (job == null) return failure("Unknown job");
            if ("control".equals(operation)) {
                job.status = first(params, "status");
            } else {
                mJobs.remove(job.id);
            }
        } else if (printer == null || !printer.owner.equals(account)) {
            return failure("Unknown printer");
        } else if ("update".equals(operation)) {
            setPrinterFields(printer, params);
        } else if ("delete".equals(operation)) {
            mPrinters.remove(printer.id);
        } else if ("fetch".equals(operation)) {
            JSONArray jobs = new JSONArray();
            for (Job job : mJobs.values()) {
                if (job.printerId.equals(printer.id) && "QUEUED".equals(job.status)) {
                    jobs.put(jobJson(job));
                }
            }
            response.put("jobs", jobs);
        } else {
            return failure("Unknown operation " + operation);
        }
        return response;
    }

    private static JSONObject failure(String message) throws JSONException {
        return new JSONObject().put("success", false).put("message", message);
    }

    private static void setPrinterFields(Printer printer, Map<String, List<String>> params) {
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            if (!param.getKey().equals("tag") && !param.getKey().equals("remove_tag")) {
                printer.fields.put(param.getKey(), param.getValue().get(0));
            }
        }
        String removeTag = first(params, "remove_tag");
        if (removeTag != null) printer.tags.removeIf(tag -> tag.matches(removeTag));
        if (params.containsKey("tag")) printer.tags.addAll(params.get("tag"));
    }

    private static JSONObject printerJson(Printer printer) throws JSONException {
        return new JSONObject().put("id", printer.id).put("proxy", printer.fields.get("proxy"))
                .put("name", printer.fields.get("printer"));
    }

    private JSONObject jobJson(Job job) throws JSONException {
        JSONArray tags = new JSONArray();
        if (job.jobData != null) tags.put(JOB_DATA_TAG + job.jobData);
        return new JSONObject().put("id", job.id).put("createTime", job.createTime)
                .put("title", job.title).put("contentType", job.contentType)
                .put("fileUrl", getBaseUrl() + "file/" + job.id).put("tags", tags)
                .put("status", job.status);
    }

    private static String getToken(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith(AUTH_PREFIX)
                ? auth.substring(AUTH_PREFIX.length()) : "";
    }

    private static String first(Map<String, List<String>> params, String name) {
        List<String> values = params.get(name);
        return values == null ? null : values.get(0);
    }

    private static Map<String, List<String>> parseQuery(String query) {
        Map<String, List<String>> params = new HashMap<String, List<String>>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1),
                    StandardCharsets.UTF_8);
            params.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
        }
        return params;
    }

    private static Map<String, List<String>> parseMultipart(byte[] body, String boundary) {
        Map<String, List<String>> params = new HashMap<String, List<String>>();
        String text = new String(body, StandardCharsets.UTF_8);
        for (String part : text.split("--" + boundary)) {
            int headerEnd = part.indexOf("\r\n\r\n");
            int nameStart = part.indexOf("name=\"");
            if (headerEnd < 0 || nameStart < 0) continue;
            String name = part.substring(nameStart + 6, part.indexOf('"', nameStart + 6));
            String value = part.substring(headerEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            params.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
        }
        return params;
    }
}
