/*
 * Mutable builder state for a download. Callers fill the public fields and then call build, which
 * creates a DownloadInfo from them. During build, EmptyUrl.emptyUrl is substituted for a null url,
 * referrer or original URL, and a content id is derived from the download GUID when none was set.
 */
package unnamed;

import android.graphics.Bitmap;

import org.chromium.chrome.browser.download.DownloadInfo;
import org.chromium.chrome.browser.profiles.OtrProfileId;
import org.chromium.url.GURL;

public final class DownloadItemState {
   public boolean isTransient;
   public boolean isParallelDownload;
   public Bitmap icon;
   public int pendingState;
   public int dangerType;
   public boolean shouldPromoteOrigin;
   public boolean isRenamed;
   public GURL url;
   public String userAgent;
   public String mimeType;
   public String cookie;
   public String fileName;
   public String description;
   public String filePath;
   public GURL referrer;
   public GURL originalUrl;
   public long totalBytes;
   public long bytesReceived;
   public boolean hasUserGesture;
   public String downloadGuid;
   public boolean isPaused;
   public long timeRemainingInMillis;
   public boolean isCompleted;
   public OtrProfileId otrProfileId;
   public boolean isOfflinePage;
   public long lastAccessTime;
   public int failState;
   public boolean isDangerous;
   public StringPair2 contentId;
   /**
    * Defaults to a DownloadProgress built from 0L, null and 2; build hands this same object to the
    * DownloadInfo.
    */
   public DownloadProgress progress = new DownloadProgress(0L, null, 2);
   /**
    * Resumable and openable default to true and state to 0 unless a caller changes them.
    */
   public boolean isResumable = true;
   public int state = 0;
   public boolean isOpenable = true;

   /**
    * Reads the fields at call time, so calling build again after changes yields a new DownloadInfo
    * with the new values. Objects such as progress, icon and the URLs are passed by reference.
    */
   public final DownloadInfo build() {
      DownloadInfo info = new DownloadInfo();
      GURL url = this.url;
      // A null url becomes EmptyUrl.emptyUrl; referrer and originalUrl get the same substitution
      // below.
      if (url == null) {
         url = EmptyUrl.emptyUrl;
      }

      info.url = url;
      info.userAgent = this.userAgent;
      info.mimeType = this.mimeType;
      info.cookie = this.cookie;
      info.fileName = this.fileName;
      info.description = this.description;
      info.filePath = this.filePath;
      GURL referrer = this.referrer;
      if (referrer == null) {
         referrer = EmptyUrl.emptyUrl;
      }

      info.referrer = referrer;
      GURL originalUrl = this.originalUrl;
      if (originalUrl == null) {
         originalUrl = EmptyUrl.emptyUrl;
      }

      info.originalUrl = originalUrl;
      info.bytesReceived = this.bytesReceived;
      info.downloadGuid = this.downloadGuid;
      info.progress = this.progress;
      info.timeRemainingInMillis = this.timeRemainingInMillis;
      info.isResumable = this.isResumable;
      info.otrProfileId = this.otrProfileId;
      info.state = this.state;
      info.failState = this.failState;
      // An explicit contentId wins. Otherwise LegacyContentIds.build derives one from downloadGuid
      // and isOfflinePage, so set both before build when contentId is left null.
      if (this.contentId != null) {
         info.contentId = this.contentId;
      } else {
         info.contentId = LegacyContentIds.build(this.downloadGuid, this.isOfflinePage);
      }

      info.isOpenable = this.isOpenable;
      info.isTransient = this.isTransient;
      info.icon = this.icon;
      info.pendingState = this.pendingState;
      info.dangerType = this.dangerType;
      info.shouldPromoteOrigin = this.shouldPromoteOrigin;
      return info;
   }
}
