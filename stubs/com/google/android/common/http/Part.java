/*
 * Stand-in for the Google common library's multipart form part (com.google.android.common.http),
 * which can't be had. A part writes itself as one section of a multipart/form-data body.
 */
package com.google.android.common.http;

import java.io.IOException;
import java.io.OutputStream;

public abstract class Part {
    /**
     * Writes this part's headers and content, without the boundary line before it.
     */
    abstract void write(OutputStream out) throws IOException;
}
