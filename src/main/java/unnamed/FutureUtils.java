/*
 * Waits on a Future without giving up on interruption: getUninterruptibly retries get until it
 * completes or fails, remembers any interrupt, and restores the thread's interrupt flag before
 * returning or throwing.
 */
package unnamed;

import java.util.concurrent.Future;

public abstract class FutureUtils {
    public static Object getUninterruptibly(Future future) {
        Object result;
        boolean interrupted = false;

        while (true) {
            try {
                result = future.get();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

                throw rethrow(e);
            }
        }

        if (interrupted) {
            Thread.currentThread().interrupt();
        }

        return result;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones such as ExecutionException
     * included, escape unwrapped; the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
