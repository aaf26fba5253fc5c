/*
 * Plain mutable record of account, display text, context, off-the-record profile id and type for
 * one profile, with no behavior.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.profiles.OtrProfileId;

public final class ProfileEntry {
    public String accountName;
    public String accountEmail;
    public String name;
    public String summary;
    public String tag;
    public String title;
    public Context context;
    public OtrProfileId profileId;
    public int type;
}
