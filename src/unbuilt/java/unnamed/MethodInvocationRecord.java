/*
 * Holds a MethodInvocation together with a status, a timestamp and a count, with no behavior.
 */
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;

public final class MethodInvocationRecord {
    public MethodInvocation invocation;
    public int status;
    public long timestamp;
    public int count;
}
