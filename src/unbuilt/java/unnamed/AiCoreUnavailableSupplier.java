/*
 * Each get returns AiCoreException.b's result for code 6 and an AICore-disconnected message.
 */
package unnamed;

import com.google.android.apps.aicore.client.api.AiCoreException;

public final class AiCoreUnavailableSupplier implements Provider2 {
    @Override
    public final Object get() {
        return AiCoreException.b(6, null, "AICore service disconnected");
    }
}
