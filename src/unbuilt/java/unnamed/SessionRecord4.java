/*
 * Plain record of a session's entry lists, profile, account, title and two URLs, with no behavior.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionRecord4 {
    public ArrayList entries;
    public ArrayList pendingEntries;
    public PropertySet profile;
    public PlotAttribute account;
    public String title;
    public SessionUrl primaryUrl;
    public SessionUrl secondaryUrl;
}
