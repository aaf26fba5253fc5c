/*
 * Collects entries as five parallel lists, with one element added to each list per call, so index
 * i in titles, texts, flags, labels and mimeTypes describes one entry.
 */
package unnamed;

import java.util.ArrayList;

public final class TextEntryCollector
{
    public boolean enabled;
    /**
     * No list is created in this class; each must be assigned before either add method runs.
     */
    public ArrayList titles;
    public ArrayList flags;
    public ArrayList texts;
    public ArrayList labels;
    public ArrayList mimeTypes;
    
    public final void addEntry(final String title, final String text, final String label, final String mimeType, final boolean flag) {
        this.titles.add(title);
        this.texts.add(text);
        this.flags.add(flag);
        this.labels.add(label);
        this.mimeTypes.add(mimeType);
    }
    
    /**
     * Adds a plain-text entry with flag false, an empty label and MIME type text/plain.
     */
    public final void addPlainText(final String title, final String text) {
        this.titles.add(title);
        this.flags.add(Boolean.FALSE);
        this.texts.add(text);
        this.labels.add("");
        this.mimeTypes.add("text/plain");
    }
}
