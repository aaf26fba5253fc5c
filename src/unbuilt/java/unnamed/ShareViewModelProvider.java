/*
 * Provider that builds a new ShareViewModel on every get call. It fills it with settings and a
 * store from their providers and with the context taken from a component.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ShareViewModelProvider implements InstanceProvider {
    @Override
    public Object get() {
        ShareSettings settings = (ShareSettings) this.settingsProvider.get();
        ShareStore store = (ShareStore) this.storeProvider.get();
        // The context provider is not called but cast to ShareComponent, so it must be that type
        // or this throws ClassCastException.
        Context context = ((ShareComponent) this.contextProvider).appComponent.context;

        ShareViewModel viewModel = new ShareViewModel();
        Looper looper = Looper.getMainLooper();
        new Handler(looper);

        viewModel.settings = settings;
        viewModel.store = store;
        viewModel.context = context;
        return viewModel;
    }

    public InstanceProvider settingsProvider;
    public InstanceProvider storeProvider;
    public InstanceProvider contextProvider;
}
