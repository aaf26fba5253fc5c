/*
 * Creates a PDF renderer handle that suits the device. It uses the platform adapter on Android 15
 * and later, a compat adapter on Android 11 and later with SDK extension 13 or higher, and
 * otherwise a legacy wrapper around PdfRenderer. Any throwable is rethrown as it is.
 */
package unnamed;

import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;

public final class PdfRendererFactory {
   public static PdfRendererHandle create(ParcelFileDescriptor descriptor, String password) {
      try {
         int sdk = Build.VERSION.SDK_INT;
         PdfRendererHandle handle;
         if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Both newer adapters turn a null password into an empty string; the legacy path takes
            // no password.
            handle = new PdfRendererAdapter(descriptor, password == null ? "" : password);
         } else if (sdk >= Build.VERSION_CODES.R && SdkLevels.extensionVersion() >= 13) {
            handle = new PdfRendererCompatAdapter(descriptor, password == null ? "" : password);
         } else {
            LegacyPdfRendererHandle legacyHandle = new LegacyPdfRendererHandle();
            handle = legacyHandle;
            legacyHandle.registry = new ClosableRegistry();
            legacyHandle.renderer = new PdfRenderer(descriptor);
            legacyHandle.lock = new Object();
         }
         return handle;
      } catch (Throwable thrown) {
         // sneakyThrow never returns; writing throw lets this branch end without a return value.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
