package zzz.com.facebook.litho;

/**
 * Opaque key handed out by {@link TestItem#getAcquireKey()}.
 */
public final class AcquireKey {
}
