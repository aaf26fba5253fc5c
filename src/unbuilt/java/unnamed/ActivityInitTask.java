/*
 * Runs one of five startup steps, chosen by kind, against the object held in target. Kinds 0 to 3
 * call a lifecycle method on an ActorLifecycleListener inside a trace event; kinds 1 to 3 call it
 * only while isActive() returns false. Any other kind marks a UsageStatsConfig closed and runs its
 * queued callbacks once. Callers must set target to the type the kind expects before run, or the
 * cast fails.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.TraceEvent;

public final class ActivityInitTask implements Runnable {
    /**
     * Selects the branch taken in run. It is fixed at construction, while target may be assigned
     * later.
     */
    public final byte kind;
    public Object target;

    public ActivityInitTask(byte kind) { this.kind = kind; }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ActorLifecycleListener o = (ActorLifecycleListener) this.target;
                TraceEvent t = TraceEvent.k("Activity.maybePreconnect", null);
                try {
                    o.onShow();
                } catch (Throwable e) {
                    if (t != null) { try { t.close(); } catch (Throwable ignored) {} }
                    throw e;
                }
                if (t != null) { t.close(); }
                return;
            }
            case 1: {
                ActorLifecycleListener o = (ActorLifecycleListener) this.target;
                TraceEvent t2 = TraceEvent.k("Activity.initializeCompositor", null);
                try {
                    if (!o.isActive()) { o.onDismiss(); }
                } catch (Throwable e) {
                    if (t2 != null) { try { t2.close(); } catch (Throwable ignored) {} }
                    throw e;
                }
                if (t2 != null) { t2.close(); }
                return;
            }
            case 2: {
                ActorLifecycleListener o = (ActorLifecycleListener) this.target;
                TraceEvent t3 = TraceEvent.k("Activity.initializeState", null);
                try {
                    if (!o.isActive()) { o.onResume(); }
                } catch (Throwable e) {
                    if (t3 != null) { try { t3.close(); } catch (Throwable ignored) {} }
                    throw e;
                }
                if (t3 != null) { t3.close(); }
                return;
            }
            case 3: {
                ActorLifecycleListener o = (ActorLifecycleListener) this.target;
                TraceEvent t4 = TraceEvent.k("Activity.finishNativeInitialization", null);
                try {
                    if (!o.isActive()) { o.initializeNative(); }
                } catch (Throwable e) {
                    if (t4 != null) { try { t4.close(); } catch (Throwable ignored) {} }
                    throw e;
                }
                if (t4 != null) { t4.close(); }
                return;
            }
            default: {
                // Every kind other than 0–3, including negative byte values, lands here.
                UsageStatsConfig c = (UsageStatsConfig) this.target;
                // closed is set before the callbacks run, so they already see it as true.
                c.closed = true;
                ArrayList list = c.callbacks;
                if (list == null) { return; }
                // The size is read once, so callbacks appended while the loop runs are not run,
                // and the list is dropped afterwards. A null list means nothing was queued.
                int size = list.size();
                for (int i = 0; i < size; i++) { ((Runnable) list.get(i)).run(); }
                c.callbacks = null;
                return;
            }
        }
    }
}
