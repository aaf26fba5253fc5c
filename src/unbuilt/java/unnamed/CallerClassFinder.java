/*
 * Finds the name of the class that called into a given class. It first asks the VM stack when that
 * is allowed and the class matches, and otherwise scans a fresh Throwable's stack trace. It
 * returns null when neither path yields a frame. getFallback returns DEFAULT whatever its
 * arguments.
 */
package unnamed;

import dalvik.system.VMStack;

public class CallerClassFinder extends FinderBase {
    public FallbackResult getFallback(Class clazz, int callerDepth) {
        return FallbackResult.DEFAULT;
    }

    public String getCallerClassName(Class clazz) {
        StackTraceElement stackTraceElementGet;
        if (RuntimeChecks.canUseVmStack()) {
            try {
                // The VM stack is used only when the target is that exact stack class; any
                // Throwable thrown here is swallowed, and the stack-trace path is tried instead.
                if (clazz.equals(RuntimeChecks.getVmStackClass())) {
                    return VMStack.getStackClass2().getName();
                }
            } catch (Throwable unused) {
            }
        }
        if (RuntimeChecks.canUseStackTrace()) {
            StackTraceUtil stackTraceUtil = StackTraceHolder.instance;
            Preconditions4.checkNotNull("target", clazz);
            StackTraceHolder.instance.getClass();
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            // A result of -1 from the helper means no frame follows the target's frames, which
            // ends in a null return.
            int iIndexAfterClassFrames = StackTraceUtil.indexAfterClassFrames(stackTrace, clazz, 3);
            if (iIndexAfterClassFrames != -1) {
                stackTraceElementGet = stackTrace[iIndexAfterClassFrames];
            } else {
                stackTraceElementGet = null;
            }
            if (stackTraceElementGet != null) {
                return stackTraceElementGet.getClassName();
            }
        }
        return null;
    }
}
