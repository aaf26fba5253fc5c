/*
 * Loads the native library named "elements" and lets concurrent callers wait for that load, so
 * after a success later calls skip loading. A shared map, locked on itself, holds a
 * ConditionVariable for the library: a fresh one while a load runs, then the NativeLibState.loaded
 * sentinel once it has succeeded. The thread that registers the fresh variable loads the library
 * and opens the variable, and threads that find it block on it. Each call that returns normally
 * completes loadLock.
 */
package unnamed;

import android.os.ConditionVariable;
import android.os.Trace;

import java.util.Map;

public abstract class NativeLibraryLoader {

    public static final Notifier loadLock;

    static {
        loadLock = new Notifier();

        NativeLibConfig.libraryName = "elements";
    }

    public static void loadNativeLibrary() {
        LibraryLoader loader = NativeLibState.loader;
        Trace.beginSection("CSI:NativeLibChecking");
        Map states = NativeLibState.states;
        check:
        {
            ConditionVariable loaded;
            boolean alreadyLoading;
            ConditionVariable variable;
            synchronized (states) {
                variable = (ConditionVariable) states.get("elements");
                loaded = NativeLibState.loaded;
                // Identity with the sentinel means an earlier load already succeeded, so the call
                // jumps straight to ending the trace section.
                if (variable == loaded) {
                    break check;
                }
                if (variable != null) {
                    alreadyLoading = true;
                } else {
                    variable = new ConditionVariable();
                    states.put("elements", variable);
                    alreadyLoading = false;
                }
            }

            // Only the thread that registered the variable loads the library; others wait on it.
            if (!alreadyLoading) {
                synchronized (variable) {
                    try {
                        Trace.beginSection("CSI:NativeLibLoading");
                        System.nanoTime();
                        loader.load("elements");
                        states.put("elements", loaded);
                        Trace.endSection();
                    } catch (Throwable error) {
                        // Removing the entry lets a later call register a fresh variable and
                        // retry, and the finally opens the variable before the error propagates so
                        // waiting threads don't stay blocked.
                        try {
                            NativeLibState.states.remove("elements");
                            throw error;
                        } finally {
                            variable.open();
                        }
                    }
                    variable.open();
                    ConditionVariable lockedVariable = variable;
                }
            }

            // The loading thread has left its synchronized block by this point, so it reaches
            // block() as well, which returns at once because its variable is already open; the
            // other threads wait until the loader opens it.
            if (!Thread.holdsLock(variable)) {
                variable.block();
            }
        }

        Trace.endSection();
        loadLock.complete(null);
    }
}
