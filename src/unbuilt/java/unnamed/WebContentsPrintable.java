/*
 * Printable backed by a WebContents. c asks native code for a page range for the given size and
 * stores it; d hands a file descriptor and output array to native code; e notifies native code and
 * clears the range. Each checks that the web contents is not destroyed, and d and e use the stored
 * range when given a negative width or height. The title falls back from the page title to its URL
 * and then to a default string.
 */
package unnamed;

import J.N;

import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

import org.chromium.content_public.browser.WebContents;
import org.chromium.printing.Printable;

public final class WebContentsPrintable implements Printable {
   public final String defaultTitle;
   public final String jobName;
   public final WebContents webContents;
   public final boolean fullPage;
   /**
    * Both stay -1 until c succeeds, and both are reset to -1 at the start of each c and e.
    */
   public int pageRangeStart = -1;
   public int pageRangeEnd = -1;

   public WebContentsPrintable(WebContents webContents, boolean fullPage) {
      super();
      this.webContents = webContents;
      this.fullPage = fullPage;
      this.defaultTitle = AppContextHolder.applicationContext.getString(2132020397);
      this.jobName = AppContextHolder.applicationContext.getString(2132019486);
   }

   @Override
   public final String a() {
      return this.jobName;
   }

   @Override
   public final boolean b() {
      return !this.webContents.isDestroyed();
   }

   @Override
   public final boolean c(int width, int height) {
      // Cleared first, so a failed call leaves -1 in both.
      this.pageRangeStart = -1;
      this.pageRangeEnd = -1;
      if (this.b()) {
         long packedRange = N.JIIOZ(width, height, this.webContents, this.fullPage);
         // -1 from native code means failure. Example: 0x0000000300000007 gives a start of 3 and
         // an end of 7.
         if (packedRange != -1L) {
            // The high 32 bits carry the start value, the low 32 bits the end value.
            this.pageRangeStart = (int)(packedRange >> 32);
            this.pageRangeEnd = (int)packedRange;
            return true;
         }
      }

      return false;
   }

   @Override
   public final boolean d(int width, int height, int fd, int startY, int endX, int endY, int[] out0) {
      // If the web contents is destroyed, d takes ownership of fd and closes it, ignoring close
      // errors, then returns false.
      if (!this.b()) {
         if (fd >= 0) {
            try {
               ParcelFileDescriptor descriptor = ParcelFileDescriptor.adoptFd(fd);
               if (descriptor != null) {
                  descriptor.close();
               }
            } catch (IOException e) {
            }
         }

         return false;
      } else {
         // A negative size means use the range stored by c; for example, (-1, 0) after c stored 3
         // and 7 passes 3 and 7.
         if (width < 0 || height < 0) {
            width = this.pageRangeStart;
            height = this.pageRangeEnd;
         }

         return N.ZIIIIIIOOZ(width, height, fd, startY, endX, endY, this.webContents, out0, this.fullPage);
      }
   }

   @Override
   public final void e(int width, int height) {
      // Same fallback as in d, applied before the stored range is cleared.
      if (width < 0 || height < 0) {
         width = this.pageRangeStart;
         height = this.pageRangeEnd;
      }

      this.pageRangeStart = -1;
      this.pageRangeEnd = -1;
      WebContents webContents = this.webContents;
      // The range is reset even when the contents are destroyed; only the native call is skipped.
      if (!webContents.isDestroyed()) {
         N.VIIO(8, width, height, webContents);
      }
   }

   @Override
   public final InputStream g() {
      return null;
   }

   @Override
   public final String getTitle() {
      WebContents webContents = this.webContents;
      if (webContents.isDestroyed()) {
         return this.defaultTitle;
      } else {
         String title = webContents.getTitle();
         // A null or empty title falls back to the URL, and an empty URL falls back to
         // defaultTitle.
         if (!TextUtils.isEmpty(title)) {
            return title;
         } else {
            String url = webContents.K().k();
            return !TextUtils.isEmpty(url) ? url : this.defaultTitle;
         }
      }
   }
}
