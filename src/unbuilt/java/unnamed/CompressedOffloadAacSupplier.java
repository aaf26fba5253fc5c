/*
 * Supplies true only on SDK levels above 37 when persist.audio.compressed_offload_implicit_aac
 * equals "false".
 */
package unnamed;

import android.os.Build;

import java.util.Objects;

public final class CompressedOffloadAacSupplier implements Provider4 {
    @Override
    public final Object get() {
        return Build.VERSION.SDK_INT > 37 && Objects.equals(SimilarImageSearchHandler.getSystemProperty("persist.audio.compressed_offload_implicit_aac"), "false");
    }
}
