/*
 * Base type that keeps a minidump upload job service reference and leaves building an
 * ActionStateHolder from a PersistableBundle to subclasses.
 */
package unnamed;

import android.os.PersistableBundle;

import org.chromium.chrome.browser.crash.ChromeMinidumpUploadJobService;

public abstract class MinidumpUploadJobBase {
    public ChromeMinidumpUploadJobService uploadJobService;

    public abstract ActionStateHolder createJob(PersistableBundle bundle);
}
