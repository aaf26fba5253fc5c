/*
 * Reads a raw text resource line by line, skips empty lines and lines starting with '#', and
 * splits each remaining line at its first slash into a PathSegment name and path. A line with no
 * slash becomes the name, with "/" as its path. An IOException discards any lines read so far, so
 * the result is empty.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Utility class for reading resource entries from raw resources.
 */
public abstract class ResourceEntryReader {

    /**
     * AppContextHolder.context must be set first; a null context throws NullPointerException at
     * getResources.
     */
    public static ArrayList loadResourceEntries(int resId) {
        Context context = AppContextHolder.context;
        ArrayList list = new ArrayList();
        Resources resources = context.getResources();
        try {
            InputStream stream = resources.openRawResource(resId);
            try {
                BufferedReader br = new BufferedReader(new InputStreamReader(stream));
                try {
                    while (true) {
                        String line = br.readLine();
                        if (line == null) break;
                        // Only truly empty lines are skipped; a line of spaces is kept as an
                        // entry.
                        if (!line.isEmpty()) {
                            // Only a leading '#' marks a comment, so "a#b" is kept whole.
                            if (line.charAt(0) == '#') {
                                continue;
                            }
                            list.add(line);
                        }
                    }
                } finally {
                    br.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable t) {
                        // suppress
                    }
                }
            }
        } catch (IOException e) {
            // an unreadable resource yields an empty list
            list = new ArrayList();
        }

        // Sized to the number of kept lines, since each line yields exactly one PathSegment.
        ArrayList result = new ArrayList(list.size());
        Object[] entries = list.toArray();
        int len = entries.length;
        for (int i = 0; i < len; i++) {
            String entry = (String) entries[i];
            PathSegment pair = new PathSegment();
            int slash = entry.indexOf("/");
            if (slash == -1) {
                pair.name = entry;
                pair.path = "/";
            } else {
                pair.name = entry.substring(0, slash);
                // The path keeps its leading slash: "news/sports/today" gives name "news" and path
                // "/sports/today", and "/x" gives an empty name with path "/x".
                pair.path = entry.substring(slash);
            }
            result.add(pair);
        }
        return result;
    }
}
