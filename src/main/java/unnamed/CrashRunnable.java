/*
 * A Runnable whose run always throws an unchecked RuntimeException, which escapes to whoever
 * invokes it.
 */
package unnamed;

public final class CrashRunnable
implements Runnable {
    @Override
    public final void run() {
        throw new RuntimeException("Intentional exception not caught by JNI");
    }
}
