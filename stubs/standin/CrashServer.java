/*
 * Stand-in for the crash report server, which can't be had here: an HTTP server on 127.0.0.1 that
 * takes multipart minidump uploads, keeps each report's parts in memory and answers with the
 * report's id. An upload without a non-empty "upload_file_minidump" part is refused (400).
 * Started by the tests; the system property crash.server.url points the uploader at getUrl().
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CrashServer implements Closeable {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer mServer;
    private final List<Map<String, byte[]>> mReports = new ArrayList<>();
    private int mRequests;

    public CrashServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/report", this::handle);
        mServer.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/report";
    }

    /** @return The parts of each report taken, by part name. */
    public synchronized List<Map<String, byte[]>> getReports() {
        return new ArrayList<>(mReports);
    }

    /** @return How many uploads were tried, taken or refused. */
    public synchronized int getRequestCount() {
        return mRequests;
    }

    @Override
    public void close() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher m = BOUNDARY.matcher(contentType == null ? "" : contentType);
        Map<String, byte[]> parts = "POST".equals(exchange.getRequestMethod()) && m.find()
                ? parse(body, m.group(1)) : new HashMap<String, byte[]>();
        byte[] minidump = parts.get("upload_file_minidump");
        int status;
        String answer;
        synchronized (this) {
            mRequests++;
            if (minidump == null || minidump.length == 0) {
                status = 400;
                answer = "no minidump";
            } else {
                mReports.add(parts);
                status = 200;
                answer = Integer.toHexString(Arrays.hashCode(minidump)) + "-" + mReports.size();
            }
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, byte[]> parse(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.UTF_8);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 2 > body.length || (body[partStart] == '-' && body[partStart + 1] == '-')) {
                break;
            }
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.UTF_8), partStart);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, partStart, headersEnd - partStart,
                    StandardCharsets.UTF_8);
            Matcher name = PART_NAME.matcher(headers);
            // The part's data ends before the CRLF that precedes the next delimiter.
            if (name.find()) {
                parts.put(name.group(1), Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
