/*
 * Stand-in for the Google common library's multipart request body (com.google.android.common.http),
 * which can't be had: an HttpEntity that sends its parts as multipart/form-data.
 */
package com.google.android.common.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.apache.http.entity.AbstractHttpEntity;

public class MultipartEntity extends AbstractHttpEntity {
    private final Part[] mParts;
    private final String mBoundary = UUID.randomUUID().toString();

    public MultipartEntity(Part[] parts) {
        mParts = parts;
        setContentType("multipart/form-data; boundary=" + mBoundary);
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getContentLength() {
        return body().length;
    }

    @Override
    public InputStream getContent() throws IOException {
        return new java.io.ByteArrayInputStream(body());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (Part part : mParts) {
            out.write(("--" + mBoundary + "\r\n").getBytes(StandardCharsets.UTF_8));
            part.write(out);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + mBoundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    private byte[] body() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
