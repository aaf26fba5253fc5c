/*
 * Builds and binds a home-screen card that shows the current tab. processInput is the entry point.
 * When a current tab exists, it wires a SingleTabCardMediator, a PropertyModel keyed by
 * SingleTabCardProperties and a TabSwitchController together, attaches container and tab
 * observers, and hands the controller to the callback. createView inflates the card layout, and
 * bindView pushes one changed model property at a time into that view. activity and both suppliers
 * must be set before processInput runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.single_tab.SingleTabView;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.modelutil.PropertyModel;

public final class TabSwitcherViewBinder implements CardViewFactory {
    public Activity activity;
    public CardObserver tabModelSupplier;
    public CardObserver tabContentManagerSupplier;

    @Override
    public ViewGroup createView(ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and adding the view to it
        // is left to the caller.
        return (ViewGroup) LayoutInflater.from(this.activity).inflate(2131624980, parent, false);
    }

    @Override
    public boolean isVisible() {
        // Always reports true; an existing card is shown or hidden through the IS_VISIBLE property
        // in bindView instead.
        return true;
    }

    @Override
    public void bindView(PropertyModel model, ViewGroup view, TextHolder propertyKey) {
        // Properties are matched by identity against the SingleTabCardProperties keys; any other
        // key falls through every branch and changes nothing.
        ObjectKey listenerKey = SingleTabCardProperties.CLICK_LISTENER;
        if (propertyKey == listenerKey) {
            view.setOnClickListener((View.OnClickListener) model.h(listenerKey));
        } else {
            ObjectKey closeActionKey = SingleTabCardProperties.CLOSE_ACTION;
            if (propertyKey == closeActionKey) {
                SingleTabView singleTabView = (SingleTabView) view;
                Runnable runnable = (Runnable) model.h(closeActionKey);
                View view2 = singleTabView.U;
                // If the layout has no close button, nothing happens. Otherwise a null action
                // hides the button, and a non-null one shows it and runs the action on click.
                if (view2 != null) {
                    view2.setVisibility(runnable != null ? View.VISIBLE : View.GONE);
                    if (runnable != null) {
                        RunnableClickListener2 clickListener = new RunnableClickListener2();
                        clickListener.runnable = runnable;
                        singleTabView.U.setOnClickListener(clickListener);
                    }
                }
            } else {
                ObjectKey faviconDrawableKey = SingleTabCardProperties.FAVICON;
                if (propertyKey == faviconDrawableKey) {
                    SingleTabView singleTabView = (SingleTabView) view;
                    singleTabView.V.setImageDrawable((Drawable) model.h(faviconDrawableKey));
                } else {
                    ObjectKey thumbnailDrawableKey = SingleTabCardProperties.THUMBNAIL;
                    if (propertyKey == thumbnailDrawableKey) {
                        SingleTabView singleTabView = (SingleTabView) view;
                        Drawable drawable = (Drawable) model.h(thumbnailDrawableKey);
                        if (singleTabView.a0 != null) {
                            // A missing drawable, or one with zero or negative intrinsic size,
                            // only resets the image matrix to identity and leaves the previous
                            // drawable in place. A valid drawable is set and then passed to
                            // singleTabView.a.
                            if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                                singleTabView.a0.setImageMatrix(new Matrix());
                            } else {
                                singleTabView.a0.setImageDrawable(drawable);
                                singleTabView.a(drawable);
                            }
                        }
                    } else {
                        NamedKey isVisibleKey = SingleTabCardProperties.IS_VISIBLE;
                        if (propertyKey == isVisibleKey) {
                            // Hiding uses GONE, so a hidden card takes no space in the layout.
                            view.setVisibility(model.i(isVisibleKey) ? View.VISIBLE : View.GONE);
                        } else {
                            ObjectKey titleTextKey = SingleTabCardProperties.TITLE;
                            if (propertyKey == titleTextKey) {
                                SingleTabView singleTabView = (SingleTabView) view;
                                singleTabView.W.setText((String) model.h(titleTextKey));
                            } else {
                                ObjectKey subtitleTextKey = SingleTabCardProperties.SUBTITLE;
                                if (propertyKey == subtitleTextKey) {
                                    SingleTabView singleTabView = (SingleTabView) view;
                                    singleTabView.b0.setText((String) model.h(subtitleTextKey));
                                } else {
                                    ColorPropertyKey marginKey = SingleTabCardProperties.MARGIN;
                                    if (propertyKey == marginKey) {
                                        // Expects the view to already have MarginLayoutParams. The
                                        // same model value goes to start and end, so 16 gives 16
                                        // on both sides, and setting the params again makes the
                                        // view request a new layout.
                                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                                        int marginValue = model.e(marginKey);
                                        marginLayoutParams.setMarginStart(marginValue);
                                        marginLayoutParams.setMarginEnd(marginValue);
                                        view.setLayoutParams(marginLayoutParams);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean processInput(HomeModulesController modulesController, Callback callback) {
        // With no current tab, returns false and never calls the callback; otherwise it builds the
        // card, delivers it and returns true.
        Context context = this.activity;
        ModuleUiSession uiSession = modulesController.uiSession;
        TileClickEvent tileClickEvent = new TileClickEvent();
        tileClickEvent.controller = modulesController;
        // Two actions share a class but differ by byte. Kind 0 targets the modules controller and
        // goes to the mediator; kind 1 targets the UI session and becomes the controller's onDone.
        ModuleAction moduleAction = new ModuleAction((byte) 0);
        moduleAction.target = modulesController;
        ModuleAction sessionAction = new ModuleAction((byte) 1);
        sessionAction.target = uiSession;
        Tab currentTab = (Tab) uiSession.currentTabSupplier.get();
        boolean showTabSwitcher = false;
        if (currentTab != null) {
            TabModelSource tabModelSource = (TabModelSource) this.tabModelSupplier.value;
            // A form-factor value of 2 or more counts as a large screen; the flag is also stored
            // on the mediator.
            boolean isLargeScreen = DeviceFormFactor.a(context) >= 2;
            TabContentManager tabContentManager = (TabContentManager) this.tabContentManagerSupplier.value;
            // The container view is used only when the session reports it available.
            ObservableContainer parentContainerView = uiSession.containerAvailable ? uiSession.containerView : null;
            TabSwitchController tabSwitchController = new TabSwitchController();
            tabSwitchController.currentTab = currentTab;
            tabSwitchController.onDone = sessionAction;
            PropertyModel propertyModel = new PropertyModel(SingleTabCardProperties.ALL_KEYS);
            tabSwitchController.tabModelHolder = modulesController;
            TabFaviconThemer tabFaviconThemer = new TabFaviconThemer(context, 0, 2131231679, null);
            // The container is only observed on large screens.
            if (!isLargeScreen) {
                parentContainerView = null;
            }
            SingleTabCardMediator mediator = new SingleTabCardMediator();
            mediator.model = propertyModel;
            mediator.faviconThemer = tabFaviconThemer;
            mediator.tab = currentTab;
            mediator.clickEvent = tileClickEvent;
            mediator.action = moduleAction;
            mediator.container = parentContainerView;
            mediator.isLargeScreen = isLargeScreen;
            mediator.controller = modulesController;
            mediator.cardDimension = context.getResources().getDimensionPixelSize(2131233624);
            // Without a TabContentManager there is no thumbnail source and thumbnailSize stays
            // unset. With one, the thumbnail size is a square whose side is a dimension resource.
            mediator.thumbnailSource = tabContentManager != null ? new TabThumbnailSource(tabContentManager) : null;
            if (mediator.thumbnailSource != null) {
                int thumbnailSize = context.getResources().getDimensionPixelSize(2131234437);
                mediator.thumbnailSize = new Size(thumbnailSize, thumbnailSize);
            }
            PresenterClickListener3 presenterClickListener = new PresenterClickListener3();
            presenterClickListener.presenter = mediator;
            // The click and close handlers are placed in the model here, so bindView installs them
            // on the view; both hold the mediator.
            propertyModel.s(SingleTabCardProperties.CLICK_LISTENER, presenterClickListener);
            CloseTabRunnable closeTabRunnable = new CloseTabRunnable();
            closeTabRunnable.presenter = mediator;
            propertyModel.s(SingleTabCardProperties.CLOSE_ACTION, closeTabRunnable);
            // With no container, nothing is observed. Otherwise the observer is registered on the
            // container and a reference is kept on the mediator.
            if (parentContainerView != null) {
                ModelUpdateListener tabModelListener = new ModelUpdateListener();
                tabModelListener.controller = mediator;
                mediator.containerObserver = tabModelListener;
                parentContainerView.addObserver(tabModelListener);
            }
            // Requires tabModelSupplier to hold a value at this point; the favicon themer is
            // initialised with the profile from getModel(false).
            tabFaviconThemer.initialize(tabModelSource.getModel(false).getProfile());
            tabSwitchController.app = mediator;
            // The controller's current tab gets a CurrentTabObserver, which is passed to tab.a0
            // and kept in tabCache.
            Tab tab = tabSwitchController.currentTab;
            if (tab != null && tab != null) {
                CurrentTabObserver tabSelectionObserver = new CurrentTabObserver();
                tabSelectionObserver.controller = tabSwitchController;
                tabSwitchController.tabCache = tabSelectionObserver;
                tab.a0(tabSelectionObserver);
            }
            ((ModuleBuildCallback) callback).onResult(tabSwitchController);
            // By this point the callback, which must be a ModuleBuildCallback, has already
            // received the fully wired controller.
            showTabSwitcher = true;
        }
        return showTabSwitcher;
    }

    @Override
    public Integer getPriority() {
        List list = HomeModuleRegistry.ENTRIES;
        // Priority is 0 unless the home module state's mode equals 3, in which case null is
        // returned.
        return HomeModuleState.INSTANCE.mode != 3 ? Integer.valueOf(0) : null;
    }
}
