package org.chromium.base;

import java.util.Locale;

/** File name helpers. */
public abstract class FileUtils {
    /** The extension of the last part of a path, lower-cased; empty when it has none. */
    public static String b(String path) {
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot <= slash) return "";
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
