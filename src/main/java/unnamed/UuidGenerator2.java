/*
 * Produces random UUIDs quickly. A process-wide instance seeds a 48-bit generator state from
 * SecureRandom, and each call XORs fresh generator output into a fixed random base UUID.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UuidGenerator2 {
    public static final UuidGenerator2 INSTANCE;

    public UUID uuidSeed;
    public AtomicLong randomState;

    static {
        // SecureRandom and randomUUID may touch disk, so reads are allowed briefly; the old policy
        // is restored on both success and failure.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        try {
            UuidGenerator2 uuidGenerator2 = new UuidGenerator2();
            UUID uuid = UUID.randomUUID();
            long nextLong = new SecureRandom().nextLong();
            uuidGenerator2.uuidSeed = uuid;
            uuidGenerator2.randomState = new AtomicLong((nextLong ^ 25214903917L) & 281474976710655L);
            INSTANCE = uuidGenerator2;
            StrictMode.setThreadPolicy(threadPolicy);
        } catch (Throwable th) {
            StrictMode.setThreadPolicy(threadPolicy);
            throw th;
        }
    }

    // Two steps of a 48-bit linear congruential generator combined into one 64-bit value.
    public final long nextRandomBits() {
        long current;
        long next;
        long result;
        do {
            current = this.randomState.get();
            long first = ((current * 25214903917L) + 11) & 281474976710655L;
            next = ((25214903917L * first) + 11) & 281474976710655L;
            result = (((long) (int) (first >>> 16)) << 32) + (int) (next >>> 16);
        } while (!this.randomState.compareAndSet(current, next));
        return result;
    }

    public final UUID nextUuid() {
        // The mask clears bits 12 to 15, so the base UUID's version nibble survives the XOR.
        long mostSigBits = nextRandomBits() & -61441;
        // The shift zeroes the top two bits, which keeps the base UUID's variant bits unchanged.
        long leastSigBits = nextRandomBits() >>> 2;
        UUID uuid = this.uuidSeed;
        return new UUID(uuid.getMostSignificantBits() ^ mostSigBits, uuid.getLeastSignificantBits() ^ leastSigBits);
    }
}
