/*
 * Owns the toolbar menu button's state. The constructor fills one PropertyModel with initial
 * values, builds a MenuButtonMediator that shares that model, registers observers and binds the
 * model to the MenuButton view when one exists. After that, the setters and the animator change
 * the button by writing model properties, which the binding pushes to the view. destroy() clears
 * the mediator and the binding, after which the mediator-based setters do nothing.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Supplier;

import org.chromium.chrome.browser.toolbar.menu_button.MenuButton;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class ToolbarMenuCoordinator
extends DownloadButtonBase {
    /**
     * propertyModel is shared with the mediator, so a write through either one reaches the same
     * bound view.
     */
    public final Activity activity;
    public PropertyBinding buttonController;
    public MenuHandler mediator;
    public MenuButton menuButton;
    public final PropertyModel propertyModel;
    public MenuButtonMediator presenterState;
    public final ItemCallback2 toolbarHost;

    public ToolbarMenuCoordinator(Activity activity, BookmarkLogger bookmarkLogger, TabManagerBase tabManagerBase, WindowAndroid windowAndroid, Runnable focusRunnable, Runnable renderRunnable, boolean indicatorEnabled, Supplier modeSupplier, ComponentContext componentContext, DownloadOptions downloadOptions, Supplier stateSupplier, Runnable clickRunnable, int menuButtonId, ItemCallback2 itemCallback2, boolean standaloneMode) {
        super(activity, componentContext, downloadOptions);
        this.activity = activity;
        // findViewById may return null; that case is handled before binding below, and
        // setMenuButton can supply a view later.
        this.menuButton = (MenuButton)activity.findViewById(menuButtonId);
        // Every initial value goes into this map before the model is built from it below, so the
        // model starts with state (false, false), the given theme, visible and clickable.
        Map map = PropertyModel.b(Arrays.asList(MenuButtonProperties.ALL_KEYS));
        BoolPair boolPair = new BoolPair(false, false);
        map.put(MenuButtonProperties.STATE, boolPair);
        ButtonTheme buttonTheme = new ButtonTheme(componentContext.tint, componentContext.getColorScheme());
        map.put(MenuButtonProperties.THEME, buttonTheme);
        map.put(MenuButtonProperties.IS_VISIBLE, Boolean.TRUE);
        map.put(MenuButtonProperties.IS_CLICKABLE, Boolean.TRUE);
        map.put(MenuButtonProperties.STATE_SUPPLIER, stateSupplier);
        // Gives the model a back reference to this coordinator through the toolbar state.
        ToolbarMenuState toolbarMenuState = new ToolbarMenuState();
        toolbarMenuState.toolbar = this;
        map.put(MenuButtonProperties.TOOLBAR_STATE, toolbarMenuState);
        this.propertyModel = new PropertyModel(map);
        MenuButtonDelegate delegate = new MenuButtonDelegate();
        delegate.coordinator = this;
        MenuButtonMediator buttonMediator = new MenuButtonMediator();
        buttonMediator.primaryId = -1;
        buttonMediator.secondaryId = -1;
        buttonMediator.model = this.propertyModel;
        buttonMediator.indicatorEnabled = indicatorEnabled;
        buttonMediator.delegate = delegate;
        buttonMediator.renderRunnable = renderRunnable;
        buttonMediator.modeSupplier = modeSupplier;
        buttonMediator.tabManager = tabManagerBase;
        buttonMediator.focusRunnable = focusRunnable;
        MenuButtonObserver observer = new MenuButtonObserver();
        observer.mediator = buttonMediator;
        buttonMediator.observer = observer;
        // The observer links the bookmark logger's events to the mediator from construction on.
        bookmarkLogger.addObserver(observer);
        // The resources come from the window's activity and are used both for the translation
        // offset below and for the density in createAnimator.
        Resources resources = buttonMediator.resources = (buttonMediator.activity = (Activity)windowAndroid.t().get()).getResources();
        ObservableState stateObservable = buttonMediator.stateObservable = StateFlowFactory.getInstance();
        buttonMediator.windowState = windowAndroid.y();
        buttonMediator.stateSupplier = stateSupplier;
        buttonMediator.clickRunnable = clickRunnable;
        MediatorCallback callback = new MediatorCallback();
        callback.mediator = buttonMediator;
        // The mediator's TabModel2 reports through the callback; setHighlighted checks whether it
        // holds a value.
        buttonMediator.tabModel = new TabModel2(callback);
        buttonMediator.toolbarHost = itemCallback2;
        buttonMediator.componentContext = componentContext;
        buttonMediator.standaloneMode = standaloneMode;
        buttonMediator.insets = Insets2.EMPTY;
        // The offset is read in pixels from a dimension resource and later scaled again by density
        // in createAnimator.
        buttonMediator.translationOffset = resources.getDimensionPixelSize(2131234869);
        this.presenterState = buttonMediator;
        ResultForwarder3 forwarder = new ResultForwarder3();
        forwarder.coordinator = this;
        // The forwarder is registered with the shared state observable using the value 3 and
        // points back to this coordinator.
        stateObservable.observe(forwarder, 3);
        MenuButton menuButton = this.menuButton;
        if (menuButton != null) {
            // Binds only when a view was found, so without one the model keeps changing but
            // nothing is shown until setMenuButton is called.
            this.buttonController = PropertyBinding.bind(this.propertyModel, menuButton, new MenuButtonBinder(), true);
        }
        this.toolbarHost = itemCallback2;
    }

    @Override
    public final void setColors(ColorStateList colorStateList, ColorStateList colorStateList2, int n) {
        MenuButtonMediator buttonMediator = this.presenterState;
        if (buttonMediator != null) {
            PropertyModel model = buttonMediator.model;
            ButtonTheme buttonTheme = new ButtonTheme(colorStateList2, n);
            model.s(MenuButtonProperties.THEME, buttonTheme);
        }
    }

    @Override
    public final boolean isEnabled() {
        MenuButtonMediator buttonMediator = this.presenterState;
        // Reports true once the mediator is gone, for example after destroy(); otherwise it reads
        // the model's IS_CLICKABLE, which setEnabled writes.
        boolean enabled = buttonMediator == null || buttonMediator.model.i(MenuButtonProperties.IS_CLICKABLE);
        return enabled;
    }

    @Override
    public final void destroy() {
        super.destroy();
        MenuButtonMediator buttonMediator = this.presenterState;
        if (buttonMediator != null) {
            // Takes the mediator out of its owner's observer list only if it registered, and
            // clears the registration so it is not removed twice.
            if (buttonMediator.registration != null) {
                buttonMediator.owner.observers.remove(buttonMediator);
                buttonMediator.registration = null;
            }
            this.presenterState = null;
        }
        PropertyBinding propertyBinding = this.buttonController;
        if (propertyBinding != null) {
            // Unbinding stops model changes from reaching the button before the view reference is
            // dropped.
            propertyBinding.unbind();
            this.buttonController = null;
        }
        this.menuButton = null;
        this.mediator = null;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        MenuButtonMediator buttonMediator = this.presenterState;
        if (buttonMediator != null) {
            buttonMediator.model.o(MenuButtonProperties.IS_CLICKABLE, enabled);
        }
    }

    /**
     * Reads presenterState without a null check, so it must be called before destroy(). The
     * returned set animates TRANSLATION_X and ALPHA on the model together.
     */
    public final AnimatorSet createAnimator(boolean animateOut) {
        MenuButtonMediator buttonMediator = this.presenterState;
        MenuButton menuButton = this.menuButton;
        int n = menuButton != null && menuButton.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? 1 : 0;
        PropertyModel propertyModel = buttonMediator.model;
        float translationX = 0.0f;
        float alpha;
        if (animateOut) {
            float density = buttonMediator.resources.getDisplayMetrics().density;
            int n2 = buttonMediator.translationOffset;
            if (n != 0) {
                // In right-to-left layouts the slide goes the other way.
                n2 = - n2;
            }
            // For example, an offset of 10 at density 3.0 gives a translation of 30, or -30 for
            // right-to-left, with alpha 0; animating in returns to 0 and alpha 1.
            translationX = (float)n2 * density;
            alpha = 0.0f;
        } else {
            alpha = 1.0f;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ModelAnimators.ofFloat(propertyModel, MenuButtonProperties.TRANSLATION_X, translationX), ModelAnimators.ofFloat(propertyModel, MenuButtonProperties.ALPHA, alpha));
        return animatorSet;
    }

    public final boolean isVisible() {
        ItemCallback2 itemCallback2 = this.toolbarHost;
        // Prefers the host's model. Otherwise the button counts as visible only if it exists and
        // its visibility is VISIBLE.
        boolean visible = itemCallback2 != null ? itemCallback2.model.i(MeshTypes.IS_MENU_VISIBLE) : this.menuButton != null && this.menuButton.getVisibility() == View.VISIBLE;
        return visible;
    }

    /**
     * The old binding is removed before rebinding, so the previous view no longer gets model
     * updates; a null view leaves the model unbound.
     */
    public final void setMenuButton(MenuButton menuButton) {
        this.menuButton = menuButton;
        PropertyBinding propertyBinding = this.buttonController;
        if (propertyBinding != null) {
            propertyBinding.unbind();
            this.buttonController = null;
        }
        if (this.menuButton != null) {
            MenuButtonBinder binder = new MenuButtonBinder();
            this.buttonController = PropertyBinding.bind(this.propertyModel, this.menuButton, binder, true);
        }
    }

    public final void setHighlighted(boolean highlighted) {
        MenuButtonMediator buttonMediator = this.presenterState;
        // Does nothing while the tab model holds a value, or after destroy().
        if (buttonMediator != null && !buttonMediator.tabModel.hasValue()) {
            ItemCallback2 itemCallback2 = buttonMediator.toolbarHost;
            if (itemCallback2 != null) {
                // With a toolbar host, this writes the host's IS_MENU_VISIBLE, which isVisible
                // reads, so setHighlighted(false) makes isVisible return false; without a host it
                // writes the button model's IS_VISIBLE.
                itemCallback2.model.o(MeshTypes.IS_MENU_VISIBLE, highlighted);
            } else {
                buttonMediator.model.o(MenuButtonProperties.IS_VISIBLE, highlighted);
            }
        }
    }
}
