/*
 * Stand-in for the platform's android.net.http.AndroidHttpClient, which the current Android SDK
 * no longer holds. It runs requests through Apache HttpClient 4.5 with the given User-Agent.
 * Only plain http is registered: the servers it reaches here are the stand-ins on 127.0.0.1.
 */
package android.net.http;

import android.content.Context;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;

public final class AndroidHttpClient {
    private final CloseableHttpClient mClient;

    private AndroidHttpClient(String userAgent) {
        mClient = HttpClients.custom()
                .setUserAgent(userAgent)
                .setConnectionManager(new BasicHttpClientConnectionManager(
                        RegistryBuilder.<ConnectionSocketFactory>create()
                                .register("http", PlainConnectionSocketFactory.getSocketFactory())
                                .build()))
                .build();
    }

    public static AndroidHttpClient newInstance(String userAgent, Context context) {
        return new AndroidHttpClient(userAgent);
    }

    /**
     * The body is read in full before returning, so the response stays readable after the
     * connection goes back to the manager.
     */
    public HttpResponse execute(HttpUriRequest request) throws IOException {
        HttpResponse response = mClient.execute(request);
        if (response.getEntity() != null) {
            response.setEntity(new BufferedHttpEntity(response.getEntity()));
        }
        return response;
    }

    public void close() {
        try {
            mClient.close();
        } catch (IOException e) {
            // Nothing is left to release.
        }
    }
}
