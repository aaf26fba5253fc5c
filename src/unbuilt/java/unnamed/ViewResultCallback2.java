/*
 * Callback that ignores its result and sets state 2 on the tab model chosen by whether incognito
 * is active.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ViewResultCallback2 implements Callback
{
    public HostFragment owner;
    public TabModelOrchestrator itemProvider;

    @Override
    public final void onResult(Object result)
    {
        owner.tabModelSelector.getModel(itemProvider.isIncognitoActive()).setState(2);
    }
}
