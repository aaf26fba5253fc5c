package unnamed;

import android.util.Base64;

public final class RandomTokenSupplier implements Provider4 {
    @Override
    public final Object get() {
        // 12 random bytes encode to exactly 16 Base64 characters, with no padding.
        byte[] bytes = new byte[12];
        SecureRandomHolder.random.nextBytes(bytes);
        // 10 = URL_SAFE | NO_WRAP
        return Base64.encodeToString(bytes, 10);
    }
}
