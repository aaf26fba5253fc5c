/*
 * Plain mutable holder of URL, title, timing, flag, icon, score, keyword and subtitle fields, with
 * no behavior.
 */
package unnamed;

public final class RecordData {

    public String url;

    public String title;

    public long timestampMillis;

    public byte flags;

    public IconInfo iconInfo;

    public String faviconUrl;

    public int score;

    public String keyword;

    public String searchUrl;

    public String packageName;

    public String subtitle;

}
