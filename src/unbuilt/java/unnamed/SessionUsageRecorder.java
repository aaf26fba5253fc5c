/*
 * On a selection change, copies the session state into the action context and, if configured,
 * saves the current time as "last_used". Skipped when the guard is finishing or destroyed, or when
 * the context is null.
 */
package unnamed;

public final class SessionUsageRecorder implements SelectionListener {
    public DuplicateTaskFinisher session;
    public ObserverRegistrar guard;

    @Override
    public final void onSelectionChanged(ActionContext actionContext, boolean finishedEarly) {
        DuplicateTaskFinisher finisher = this.session;
        if (((ObserverRegistrarImpl) this.guard).isFinishingOrDestroyed()) {
            return;
        }
        if (actionContext == null) {
            return;
        }
        actionContext.update(finisher.state);
        if (finisher.config.shouldRecordUsage()) {
            actionContext.prefs.edit().putLong("last_used", System.currentTimeMillis()).apply();
        }
    }
}
