/*
 * Stand-in for the update server, which can't be had here: an HTTP server on 127.0.0.1 that is
 * given the latest version and the URL where it can be had, takes the XML update request, and
 * answers "ok" with that version and URL when the request's app version is older, "noupdate"
 * otherwise; a request it can't read is refused (400). Started by the tests; the system property
 * update.server.url points the update check at getUrl().
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

public class UpdateServer implements Closeable {
    private final HttpServer mServer;
    private final String mLatestVersion;
    private final String mUrl;
    private final List<String> mAskedVersions = new ArrayList<>();

    public UpdateServer(String latestVersion, String url) throws IOException {
        mLatestVersion = latestVersion;
        mUrl = url;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/update", this::handle);
        mServer.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/update";
    }

    /** @return The app version of each update request that was read. */
    public synchronized List<String> getAskedVersions() {
        return new ArrayList<>(mAskedVersions);
    }

    @Override
    public void close() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 400;
        String answer = "bad request";
        try {
            Element app = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()))
                    .getElementsByTagName("app").item(0);
            String version = app == null ? "" : app.getAttribute("version");
            if ("POST".equals(exchange.getRequestMethod()) && !version.isEmpty()
                    && app.getElementsByTagName("updatecheck").getLength() > 0) {
                synchronized (this) {
                    mAskedVersions.add(version);
                }
                boolean newer = compare(mLatestVersion, version) > 0;
                status = 200;
                answer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><app appid=\""
                        + app.getAttribute("appid") + "\">"
                        + (newer ? "<updatecheck status=\"ok\" version=\"" + mLatestVersion
                                + "\" url=\"" + mUrl + "\"/>"
                                : "<updatecheck status=\"noupdate\"/>")
                        + "</app></response>";
            }
        } catch (Exception e) {
            // Unreadable request: refused below.
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static int compare(String a, String b) {
        String[] as = a.split("\\."), bs = b.split("\\.");
        for (int i = 0; i < Math.max(as.length, bs.length); i++) {
            long x = i < as.length ? Long.parseLong(as[i]) : 0;
            long y = i < bs.length ? Long.parseLong(bs[i]) : 0;
            if (x != y) return Long.compare(x, y);
        }
        return 0;
    }
}
