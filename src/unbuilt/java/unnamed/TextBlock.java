/*
 * Groups a key, a description and three lists of entries, and renders chosen lists as
 * newline-separated text. Equality and hashing use only the key, while ordering uses the
 * description in reverse. A null description or list passed to the constructor becomes an empty
 * value, so later reads need no null checks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class TextBlock implements Comparable {
    public boolean expanded;
    public final String key;
    public final List lines;
    public final List extraLines;
    public final List items;
    public final ArrayList pending;
    public final String description;
    public Drawable icon;

    public TextBlock(String key, String description, List lines, List extraLines, List items) {
        this.description = description == null ? "" : description;
        this.lines = lines == null ? new ArrayList() : lines;
        this.extraLines = extraLines == null ? new ArrayList() : extraLines;
        this.items = items == null ? new ArrayList() : items;
        this.pending = new ArrayList();
        this.key = key;
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument is compared to this, so sorting puts descriptions in descending order and
        // "b" comes before "a".
        return ((TextBlock) obj).description.compareTo(this.description);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof TextBlock) {
            return key.equals(((TextBlock) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the key, matching equals; a null key hashes without throwing.
        return Arrays.hashCode(new Object[]{this.key});
    }

    /**
     * One counter runs across all three sections, so a newline separates every entry, including
     * the first one of a later section, and none leads the output.
     */
    public final String toText(boolean regularItems, boolean lines, boolean extraLines) {
        int items;
        StringBuilder sb = new StringBuilder();
        if (regularItems) {
            items = 0;
            for (PostalAddress serviceInfo : (List<PostalAddress>) this.items) {
                items++;
                if (items > 1) {
                    sb.append("\n");
                }
                // Only the first address line is used: runs of line breaks are merged, then the
                // lines are joined with commas. Example: "a\n\n\nb" becomes "a\n\nb", then "a\nb",
                // then "a, b".
                String line = serviceInfo.addressLines[0];
                String collapsed = line.replaceAll("\n\n", "\n");
                // Collapse runs of blank lines until nothing changes
                while (collapsed.length() < line.length()) {
                    line = collapsed;
                    collapsed = collapsed.replaceAll("\n\n", "\n");
                }
                sb.append(collapsed.replaceAll("\n", ", "));
            }
        } else {
            items = 0;
        }
        Iterator li;
        if (lines) {
            li = this.lines.iterator();
            while (li.hasNext()) {
                String line = (String) li.next();
                items++;
                if (items > 1) {
                    sb.append("\n");
                }
                sb.append(line);
            }
        }
        if (extraLines) {
            li = this.extraLines.iterator();
            while (li.hasNext()) {
                String line = (String) li.next();
                items++;
                if (items > 1) {
                    sb.append("\n");
                }
                sb.append(line);
            }
        }
        return sb.toString();
    }
}
