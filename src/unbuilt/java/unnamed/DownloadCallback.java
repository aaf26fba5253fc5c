package unnamed;

import android.content.Context;
import android.content.Intent;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.profiles.OtrProfileId;

public final class DownloadCallback implements Callback {

  public Intent intent;
  public StringPair2 source;
  public Context context;
  public OtrProfileId profileId;
  public long requestId;

  @Override
  public final void onResult(Object obj) {
    // A result with an error opens the downloads page. A result without an error opens the
    // download from the stored intent, request id and source.
    boolean failed = ((DownloadResult) obj).error != null;
    OtrProfileId otrProfileId = this.profileId;
    Context context = this.context;
    Intent intent = this.intent;
    long j = this.requestId;
    StringPair2 stringPair2 = this.source;
    if (failed) {
      DownloadManagerService.openDownloadsPage(otrProfileId, 3);
    } else {
      DownloadUtils2.openDownload(context, intent, j, stringPair2);
    }
  }
}
