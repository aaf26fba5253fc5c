/*
 * Base class for a native page shown in a tab. It keeps the page view, its URL, a lazily built
 * view transition and an observer registration tied to the tab's delegate. attachView must run
 * first, because it sets the view, registers an ActivityObserverAdapter with the delegate and
 * subscribes a MarginResultCallback to cardObserver. destroy tears down that adapter. The
 * attach-state callbacks add lifecycleListener to attachObserver, or remove it, as the view enters
 * and leaves a window.
 */
package unnamed;

import android.view.View;

import org.chromium.content_public.browser.LoadUrlParams;

public abstract class NativePageBase implements NativePage, View.OnAttachStateChangeListener {
    public ViewLifecycleListener lifecycleListener;
    public ViewAttachObserver attachObserver;
    public Disposable4 disposable;
    public View view;
    public String url;
    public DefaultViewTransition viewTransition;
    public final CardObserver cardObserver = Flows.create();
    public final TabNavigator navigator;
    public final int backgroundColor;

    public NativePageBase(TabNavigator navigator) {
        super();

        this.navigator = navigator;
        // The background color is resolved once, from the tab's context, when the page is
        // constructed.
        this.backgroundColor = SemanticColorUtils.getDefaultBgColor(navigator.tab.getContext());
    }

    @Override
    public final ViewTransition getDelegate() {
        // Built on the first call from whichever view is set at that moment, then reused
        // afterward.
        return this.viewTransition == null
                ? this.viewTransition = new DefaultViewTransition(this.view) :
                this.viewTransition;
    }

    @Override
    public int getPageId() {
        // Returns the background color computed in the constructor.
        return this.backgroundColor;
    }

    @Override
    public void destroy() {

        // disposable is set by attachView; while it is still null, this step is skipped.
        if(this.disposable != null) {
            ((ActivityObserverAdapter) this.disposable).destroy();
        }

        if(this.lifecycleListener != null && this.view != null) {
            this.view.removeOnAttachStateChangeListener(((View.OnAttachStateChangeListener)this));
        }
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public final View getView() {
        return this.view;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    public final void attachView(View view) {
        this.view = view;
        ObserverRegistry tabDelegate = this.navigator.tabDelegate;
        ActivityObserverAdapter observerAdapter = new ActivityObserverAdapter();
        observerAdapter.observable = tabDelegate;
        observerAdapter.cardObserver = this.cardObserver;
        // The adapter is added to the delegate before initialize is called on it.
        tabDelegate.addObserver(observerAdapter);
        observerAdapter.initialize();
        this.disposable = observerAdapter;
        MarginResultCallback callback = new MarginResultCallback();
        callback.page = this;
        // The callback is registered on cardObserver with the argument 1.
        this.cardObserver.register(callback, 1);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {

        // Both lifecycleListener and attachObserver must be set; otherwise attach and detach do
        // nothing.
        if(this.lifecycleListener != null && this.attachObserver != null) {
            this.attachObserver
                    .addListener(this.lifecycleListener, 21);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {

        if(this.lifecycleListener != null && this.attachObserver != null) {
            this.attachObserver.removeListener(
                    this.lifecycleListener);
        }
    }

    public final void loadUrl(String url, boolean extraHeadersOnly) {
        // A URL equal to the current one is not reloaded, and a null url throws
        // NullPointerException.
        if(!url.equals(this.url)) {
            LoadUrlParams params = new LoadUrlParams(url, 0);
            // extraHeadersOnly is copied into params.m before the navigator loads the URL.
            params.m = extraHeadersOnly;
            this.navigator.loadUrl(params, false);
        }
    }
}
