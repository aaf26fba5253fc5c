/*
 * Forwards token and flag events into a ProviderController. A new token triggers event building,
 * and the event is recorded only when one is produced. A false flag only updates state. A true
 * flag is stored first and activates pending work before the state update.
 */
package unnamed;

public final class ProviderCallbackAdapter implements TokenListener, FlagListener {
    public ProviderController controller;

    @Override
    public final void onToken(String token) {
        ProviderController toggler = controller;
        toggler.token = token;
        SurveyInternalEvent pEvent = toggler.buildEvent();
        if (pEvent != null) {
            Recorder.instance.record(pEvent);
        }
    }

    @Override
    public final void onFlagChanged(BooleanFlagHolder holder) {
        ProviderController toggler = controller;
        if (!holder.get()) {
            toggler.updateState(false);
            return;
        }

        toggler.flag = holder;
        toggler.pending.activate();
        toggler.updateState(true);
    }
}
