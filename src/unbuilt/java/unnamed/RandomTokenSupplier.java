/*
 * Produces a random token from 12 secure random bytes.
 */
package unnamed;

import android.util.Base64;

public final class RandomTokenSupplier implements Provider4 {
    @Override
    public final Object get() {
        byte[] bytes = new byte[12];
        SecureRandomHolder.random.nextBytes(bytes);
        // Twelve bytes encode to exactly 16 Base64 characters with no padding, using the URL-safe
        // alphabet and no line break.
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
