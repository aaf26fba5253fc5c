/*
 * Stand-in for the Google common library's text form field (com.google.android.common.http),
 * which can't be had: a named multipart/form-data field holding a UTF-8 string.
 */
package com.google.android.common.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class StringPart extends Part {
    private final String mName;
    private final String mValue;

    public StringPart(String name, String value) {
        mName = name;
        mValue = value;
    }

    @Override
    void write(OutputStream out) throws IOException {
        String head = "Content-Disposition: form-data; name=\"" + mName + "\"\r\n"
                + "Content-Type: text/plain; charset=UTF-8\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.UTF_8));
        out.write(String.valueOf(mValue).getBytes(StandardCharsets.UTF_8));
    }
}
