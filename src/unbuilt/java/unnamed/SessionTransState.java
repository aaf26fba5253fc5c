/*
 * Plain mutable holder for session-transfer state, with one static ThreadAssert shared by all
 * instances.
 */
package unnamed;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.Set;

public final class SessionTransState {
    public static final ThreadAssert LOGGER = new ThreadAssert("SessionTransController", null);
    public CastOptions castOptions;
    public Set sessionIds;
    public SessionController controller;
    public Runnable pendingTask;
    public boolean ended;
    public SessionHandle session;
}
