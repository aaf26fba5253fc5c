/*
 * One callback class whose kind byte, fixed at construction, picks one of ten handlers to apply a
 * result to the host fragment. Each handler casts the result to the type its kind expects, so
 * pairing a kind with the wrong result throws ClassCastException. Most handlers store the result
 * in host fields and move observers from the old source to the new one. The hidden-flag and margin
 * handlers both recompute resultFlag from hidden and marginsReset, so either order of results
 * leaves it consistent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.homepage.settings.HomepageSettings;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;

public final class ToolbarResultCallback implements Callback {
    /**
     * Selects the branch in onResult; values 9 and above all take the default branch.
     */
    public final byte kind;
    public HostFragment host;

    public ToolbarResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        HostFragment f;
        switch (kind) {
            case 0: {
                f = host;
                SideUiSpecsProvider provider = (SideUiSpecsProvider) result;
                SideUiSpecsProvider oldProvider = f.sideUiProvider;
                // Both removals go through the old provider, since f.sideUiProvider is reassigned
                // only afterward.
                if (oldProvider != null) {
                    if (f.sideUiMargins != null) {
                        ((PanelController3) oldProvider).removeObserver(f.sideUiMargins);
                    }
                    if (f.bottomMargins != null) {
                        ((PanelController3) f.sideUiProvider).removeObserver(f.bottomMargins);
                    }
                }
                f.sideUiProvider = provider;
                SideUiSpecs specs = ((PanelController3) provider).sideUiSpecs;
                ToolbarControlContainer container = f.toolbarContainer;
                TopToolbarCoordinator topToolbar = f.topToolbar;
                SideUiMarginController m = new SideUiMarginController(container, true);
                m.topToolbar = topToolbar;
                f.sideUiMargins = m;
                m.updateMarginsForSideUi(specs);
                // When panel 0 has type 1 its width is sent to the overlay model as SIDE_UI_WIDTH;
                // otherwise 0 is sent, clearing an earlier width.
                float adj = 0;
                if (specs.getPanelType(0) == 1) {
                    adj = specs.getPanelWidth(0);
                }
                OverlayController overlayController = topToolbar.overlayController;
                if (overlayController != null) {
                    overlayController.mediator.model.set(FieldTypeRegistry.SIDE_UI_WIDTH, adj);
                }
                PanelController3 ctrl = (PanelController3) f.sideUiProvider;
                SideUiMarginController listener = f.sideUiMargins;
                ctrl.addObserver(listener);
                BottomMarginController b = new BottomMarginController(f.contentView, false);
                f.bottomMargins = b;
                b.updateMarginsForSideUi(specs);
                ((PanelController3) f.sideUiProvider).addObserver(f.bottomMargins);
                // Published last, so readers of the holder see a provider whose margin controllers
                // are already attached.
                f.sideUiHolder.supplier.set(provider);
                break;
            }

            case 1: {
                f = host;
                f.sceneListener = (SceneOverlayListener) result;
                TabStateObserver tabStateObserver = f.tabStateObserver;
                ((SheetManager) f.sceneListener).addObserver(tabStateObserver);
                // In state 2, a kind-11 ForwardAction wrapped by the task factory is posted to the
                // toolbar view, so it runs later on the view's message queue rather than inside
                // this callback.
                if (((SheetManager) f.sceneListener).isInState(2)) {
                    View view = f.toolbarContainer;
                    DelayedTaskFactory delayedTaskFactory = f.taskFactory;
                    ForwardAction runnable = new ForwardAction((byte) 11);
                    runnable.host = f;
                    view.post(delayedTaskFactory.wrap(runnable));
                }
                ColorAwareToolbarButton colorAwareToolbarButton = f.colorButton;
                SceneOverlayListener sceneOverlayListener = f.sceneListener;
                colorAwareToolbarButton.colorSource = sceneOverlayListener;
                ChildLifecycleObserver childLifecycleObserver = f.colorButton.colorListener;
                ((SheetManager) sceneOverlayListener).addObserver(childLifecycleObserver);
                // Left and right side buttons may be absent; each one present gets its controller
                // wired to the same scene listener.
                SideButtonHolder sideButtonHolder = (SideButtonHolder) f.leftCallback.host;
                if (sideButtonHolder != null) {
                    SceneOverlayListener sceneOverlayListener2 = f.sceneListener;
                    TabFullscreenController controller = sideButtonHolder.controller;
                    controller.sceneListener = sceneOverlayListener2;
                    ((SheetManager) sceneOverlayListener2).addObserver(controller);
                }
                SideButtonHolder sideButtonHolder3 = (SideButtonHolder) f.rightCallback.host;
                if (sideButtonHolder3 != null) {
                    SceneOverlayListener sceneOverlayListener4 = f.sceneListener;
                    TabFullscreenController controller2 = sideButtonHolder3.controller;
                    controller2.sceneListener = sceneOverlayListener4;
                    ((SheetManager) sceneOverlayListener4).addObserver(controller2);
                }
                break;
            }

            case 2: {
                f = host;
                Context context = (Context) result;
                boolean enabled = f.isNtpEnabled();
                SettingsLaunchHelper.prepare();
                SettingsNavigationFactory.a.k(
                        context, HomepageSettings.class, null, false);
                // The NTP state is read before settings open, and the long-click histogram is
                // recorded only when it was enabled.
                if (enabled) {
                    HistogramRecorder.recordEnumerated(5, 16, "NewTabPage.Module.LongClick");
                }
                break;
            }

            case 3: {
                f = host;
                // The tab model itself is unused; the current tab comes from the orchestrator, and
                // nothing happens while the orchestrator is null.
                TabModel model = (TabModel) result;
                TabModelOrchestrator orchestrator = f.orchestrator;
                if (orchestrator != null) {
                    f.setCurrentTab(orchestrator.getCurrentTab());
                }
                break;
            }

            case 4: {
                f = host;
                PanelState panelState = (PanelState) result;
                ScrollState scrollState = f.panelObserver;
                // While suppressed, panel results are ignored, so currentPanel keeps the previous
                // panel until an unsuppressed result arrives.
                if (!f.suppressed) {
                    PanelState oldState = f.currentPanel;
                    // Re-delivering the same panel does nothing, which avoids registering the
                    // observer twice.
                    if (oldState != panelState) {
                        if (oldState != null) {
                            oldState.observers.removeObserver(scrollState);
                        }
                        f.currentPanel = panelState;
                        // update runs only when addObserver returns true and the new panel is
                        // pending, so its state is applied at once.
                        if (panelState.observers.addObserver(scrollState) && panelState.pending) {
                            scrollState.update();
                        }
                    }
                }
                break;
            }

            case 5: {
                f = host;
                ReadAloudController readAloudController = (ReadAloudController) result;
                if (readAloudController != null) {
                    Runnable runnable = f.pendingRunnable;
                    readAloudController.listeners.add(runnable);
                }
                break;
            }

            case 6: {
                f = host;
                ValueHolder valueHolder = (ValueHolder) result;
                f.visibleFlag.set(valueHolder.getValue());
                break;
            }

            case 7: {
                f = host;
                Boolean bool = (Boolean) result;
                // A null result counts as not hidden.
                f.hidden = Boolean.TRUE.equals(bool);
                boolean isHidden = f.hidden;
                // True when hidden or margins are reset, the same rule the default branch applies.
                f.resultFlag.set(isHidden || f.marginsReset);
                boolean isVisible = !f.hidden;
                f.scrimState = f.updateScrimState(f.scrimState, isVisible);
                // INVISIBLE keeps the toolbar's layout space.
                f.topToolbar.toolbar.view.setVisibility(f.hidden ? View.INVISIBLE : View.VISIBLE);
                break;
            }

            case 8: {
                f = host;
                Integer pageIndex = (Integer) result;
                f.pageController.selectPage(pageIndex, null, null);
                break;
            }

            default: {
                f = host;
                // Unboxing means a null result throws a NullPointerException here.
                boolean enabled2 = ((Boolean) result).booleanValue();
                ToolbarControlContainer container2 = f.toolbarContainer;
                // Without a toolbar container nothing changes, not even resultFlag.
                if (container2 == null) {
                } else {
                    container2.H0 = enabled2 ? container2.getContext().getResources().getDimensionPixelSize(2131234736) : 0;
                    container2.y();
                    View view2 = container2.findViewById(2130775822);
                    // A missing view returns early, skipping both the margin swap and the
                    // resultFlag update.
                    if (view2 == null) {
                        return;
                    }
                    ViewGroup.MarginLayoutParams margins2 = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    boolean currentReset = f.marginsReset;
                    // Enabling saves the current left and right margins and zeroes them, and
                    // disabling restores the saved pair. marginsReset makes each direction act
                    // once: enabling twice keeps the first saved margins instead of overwriting
                    // them with zeros.
                    if (enabled2) {
                        if (!currentReset) {
                            f.marginsReset = true;
                            f.savedLeftMargin = margins2.leftMargin;
                            f.savedRightMargin = margins2.rightMargin;
                            margins2.leftMargin = 0;
                            margins2.rightMargin = 0;
                            view2.setLayoutParams(margins2);
                            f.stripController.updateLayout();
                        }
                    } else if (currentReset) {
                        f.marginsReset = false;
                        margins2.leftMargin = f.savedLeftMargin;
                        margins2.rightMargin = f.savedRightMargin;
                        view2.setLayoutParams(margins2);
                        f.stripController.updateLayout();
                    }
                    boolean isHidden2 = f.hidden;
                    boolean isMarginsReset = f.marginsReset;
                    boolean isResetMode = (isMarginsReset || isHidden2) ? true : false;
                    f.resultFlag.set(isResetMode);
                }
                break;
            }
        }
    }
}
