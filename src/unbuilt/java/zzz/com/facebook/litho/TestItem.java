package zzz.com.facebook.litho;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

import unnamed.m20;

/**
 * Holds the bounds, host, test key, text source and acquire key of a mounted test item.
 */
public class TestItem {
    /**
     * bounds and acquireKey are final and created once per item, so the getters always return the
     * same instances and changes to the returned Rect change this item's bounds.
     */
    public final Rect bounds = new Rect();

    public final AcquireKey acquireKey = new AcquireKey();

    public ComponentHost host;

    public String testKey;

    public Object textSource;

    /**
     * Access the {@code acquireKey} field for this component
     */
    public AcquireKey getAcquireKey() {
        return acquireKey;
    }

    /**
     * Access the {@code bounds} field for this component
     */
    public Rect getBounds() {
        return bounds;
    }

    public ComponentHost getHost() {
        return host;
    }

    /**
     * Access the {@code testKey} field for this component
     */
    public String getTestKey() {
        return testKey;
    }

    /**
     * Returns the text items extracted from the text source, concatenated in order.
     */
    public String getTextContent() {
        // The text source is wrapped in a one-element list, and the items are joined with no
        // separator: "ab" and "c" give "abc", and no items give "".
        TextContent mTextContent = m20.a(Collections.singletonList(textSource));
        final List<CharSequence> textItems = mTextContent.getTextItems();
        final StringBuilder sb = new StringBuilder();
        final int countTextItems = textItems.size();
        for (int i = 0; i < countTextItems; i++) {
            sb.append(textItems.get(i));
        }
        return sb.toString();
    }
}
