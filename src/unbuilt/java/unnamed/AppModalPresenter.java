/*
 * Shows one app-modal dialog at a time for a property model and keeps its margins in step with
 * system insets. show picks a theme from the model's button and dialog styles, builds the dialog,
 * binds the model to an inflated ModalDialogView and displays it. updateMargins writes margins or
 * insets back into that model, and dismiss unbinds and tears everything down. When the
 * system-insets layout feature is on, setCardObserver tracks a fullscreen state whose Boolean
 * value drives both the status-bar appearance and the inset-aware margins.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.WeakHashMap;

import org.chromium.base.Callback;
import org.chromium.base.DeviceInfo;
import org.chromium.components.browser_ui.modaldialog.ModalDialogView;
import org.chromium.ui.modelutil.PropertyModel;

// Presenter component for app modal dialog views.
public final class AppModalPresenter extends PresenterBase {
    public final Context context;
    public PropertyModel model;
    public ComponentDialog dialog;
    public InsetObserver insetObserver;
    public ModalDialogView dialogView;
    public CardObserver fullscreenManager;
    public InsetsListener rootViewListener;
    public PropertyBinding binding;
    /**
     * Callback registered on fullscreenManager in setCardObserver and removed again in dismiss.
     */
    public Callback fullscreenObserver;
    public boolean isFullscreen;
    /**
     * 0 means not yet computed for the current dialog. updateMargins sets it to 2 when margins
     * should be zero and to 1 otherwise, and dismiss resets it to 0.
     */
    public byte layoutFlags;
    /**
     * Horizontal margin in pixels, read lazily; 0 means it has not been read from resources yet.
     */
    public int cachedMarginPx;

    public AppModalPresenter(Context context) {
        this.context = context;
    }

    @Override
    public final void setInsetObserver(InsetObserver fullscreenInsetsObserver) {
        this.insetObserver = fullscreenInsetsObserver;
    }

    @Override
    public final void setCardObserver(CardObserver cardObserver, boolean isFullscreen) {
        // Without the feature flag no fullscreen manager or observer is stored, so
        // updateStatusBarAppearance and updateMargins behave as if the dialog is not fullscreen.
        if (DialogFeatures.modalDialogLayoutWithSystemInsets.isEnabled()) {
            fullscreenManager = cardObserver;
            this.isFullscreen = isFullscreen;
            // This has an effect only if a dialog already exists; show applies it again after it
            // creates the dialog.
            if (isFullscreen) {
                updateStatusBarAppearance();
            }
            FullscreenStateCallback stateCallback = new FullscreenStateCallback();
            stateCallback.owner = this;
            fullscreenObserver = stateCallback;
            fullscreenManager.addObserver(stateCallback, 3);
        }
    }

    public final void updateStatusBarAppearance() {
        // Status-bar control through the window is used only on API 30 (R) and newer; older
        // versions return without any change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        if (dialog == null) {
            return;
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        // The flag passed is true when there is no fullscreen manager or when its value is false.
        StatusBarAppearance.update(dialogWindow, fullscreenManager == null || !((Boolean) fullscreenManager.value));
    }

    public final void updateMargins() {
        if (dialog == null) return;
        // Flags are computed once per dialog from the dialog style and the screen size. Example:
        // style 3 on a normal screen (size 2) gives true, so flags become 1 << 1 = 2 and margins
        // are zeroed. Style 3 on a large screen (size 3), or style 0, gives flags 1.
        byte currentFlags = layoutFlags;
        if (currentFlags == 0) {
            int dialogStyle = model.f(ModalDialogProperties.DIALOG_STYLES);
            // The low four bits of screenLayout hold the size class: 1 small, 2 normal, 3 large, 4
            // xlarge.
            int screenSize = context.getResources().getConfiguration().screenLayout & 0x0F;
            boolean initialValue = (dialogStyle == 3 && screenSize < 3)
                            || dialogStyle == 1
                            || dialogStyle == 2
                    ? true
                    : false;
            layoutFlags = (byte) (1 << (initialValue ? 1 : 0));
            currentFlags = layoutFlags;
        }
        boolean shouldSetMarginsToZero = currentFlags == 2;
        ColorPropertyKey propertyKeyX = ModalDialogProperties.HORIZONTAL_MARGIN;
        ColorPropertyKey propertyKeyY = ModalDialogProperties.VERTICAL_MARGIN;
        PropertyKey insetsKey = ModalDialogProperties.INSETS;
        if (!shouldSetMarginsToZero) {
            if (dialog == null) return;
            // The resource is read once and then kept for later calls.
            if (cachedMarginPx == 0) {
                cachedMarginPx =
                        context.getResources()
                                .getDimensionPixelSize(R.dimen.modal_dialog_overall_horizontal_margin);
            }
            int marginX = cachedMarginPx;
            int marginY =
                    DialogFeatures.shouldUseLargeDialogs(context)
                            ? context.getResources()
                                    .getDimensionPixelSize(R.dimen.modal_dialog_overall_large_vertical_margin)
                            : cachedMarginPx;

            // In fullscreen with known insets, each margin grows to at least the larger of its two
            // opposite insets. For example, a 16 px margin with left 0 and right 48 px insets
            // becomes 48.
            if (insetObserver != null
                    && fullscreenManager != null
                    && ((Boolean) fullscreenManager.value).booleanValue()
                    && insetObserver.lastInsets != null) {
                EdgeInsets insets = insetObserver.lastInsets.impl.getInsets(519);
                marginX = Math.max(Math.max(insets.left, insets.right), marginX);
                marginY = Math.max(Math.max(insets.top, insets.bottom), marginY);
            }

            int currentMarginX = model.e(propertyKeyX);
            int currentMarginY = model.e(propertyKeyY);
            // Returning early when nothing changed avoids clearing the insets and requesting a
            // relayout on repeated calls.
            if (currentMarginX == marginX && currentMarginY == marginY) return;

            model.q(propertyKeyX, marginX);
            model.q(propertyKeyY, marginY);
            // Margin mode clears any insets that an earlier zero-margin pass stored.
            model.s(insetsKey, new Rect());
            // Relayout is requested only while the dialog is showing.
            if (dialog.isShowing()) {
                DimensionUtils.requestLayout(dialogView, "AppModalPresenter.updateMargins");
            }
            return;
        }

        if (dialog == null) return;

        // Zero-margin mode writes the model only when fullscreen and insets are known; otherwise
        // the previous values stay. The Rect carries the four inset sizes, not coordinates.
        if (isFullscreen
                && insetObserver != null
                && insetObserver.lastInsets != null) {
            EdgeInsets insets = insetObserver.lastInsets.impl.getInsets(519);
            Rect insetsRect = new Rect(insets.left, insets.top, insets.right, insets.bottom);
            model.s(insetsKey, insetsRect);
            model.q(propertyKeyX, 0);
            model.q(propertyKeyY, 0);
        }
    }

    @Override
    public final void show(
            PropertyModel modalModel,
            DialogCallback dialogCallback,
            ViewResultCallback viewCallback) {
        // Stored first because updateMargins, called later in this method, reads model.
        model = modalModel;
        // Begin constructing ComponentDialog.
        int[][] buttonStyleResources = {
            {
                R.style.ThemeOverlay_BrowserUI_Fullscreen_ModalDialog_OneButton,
                R.style.ThemeOverlay_BrowserUI_Fullscreen_ModalDialog_TwoButtons_Horizontal,
                R.style.ThemeOverlay_BrowserUI_Fullscreen_ModalDialog_TwoButtons_Vertical,
                R.style.ThemeOverlay_BrowserUI_Fullscreen_ModalDialog_ThreeButtons
            },
            {
                R.style.ThemeOverlay_BrowserUI_ModalDialog_OneButton,
                R.style.ThemeOverlay_BrowserUI_ModalDialog_TwoButtons_Horizontal,
                R.style.ThemeOverlay_BrowserUI_ModalDialog_TwoButtons_Vertical,
                R.style.ThemeOverlay_BrowserUI_ModalDialog_ThreeButtons
            },
            {
                R.style.ThemeOverlay_BrowserUI_Fullscreen_AlertDialog_OneButton,
                R.style.ThemeOverlay_BrowserUI_Fullscreen_AlertDialog_TwoButtons_Horizontal,
                R.style.ThemeOverlay_BrowserUI_Fullscreen_AlertDialog_TwoButtons_Vertical,
                R.style.ThemeOverlay_BrowserUI_Fullscreen_AlertDialog_ThreeButtons
            }
        };
        int buttonType = model.f(ModalDialogProperties.BUTTON_STYLES);
        // The button style picks the column: 1 gives two horizontal buttons, 3 gives two vertical,
        // 2 gives three, and any other value gives one button.
        int buttonField =
                buttonType == 1
                        ? 1
                        : buttonType == 3
                                ? 2
                                : buttonType == 2
                                        ? 3
                                        : 0;
        int titleStyle = model.f(ModalDialogProperties.DIALOG_STYLES);
        // The dialog style picks the row: 1 or 3 gives the ModalDialog themes, 2 gives the
        // fullscreen AlertDialog themes, and any other value gives the fullscreen ModalDialog
        // themes. For example, button style 3 with dialog style 2 selects
        // Fullscreen_AlertDialog_TwoButtons_Vertical.
        int titleField =
                titleStyle == 1 || titleStyle == 3 ? 1 : titleStyle == 2 ? 2 : 0;
        int style = buttonStyleResources[titleField][buttonField];
        dialog = new ComponentDialog(context, style);
        if (isFullscreen) {
            updateStatusBarAppearance();
        }
        DialogCancelListener dialogCancelListener = new DialogCancelListener();
        dialogCancelListener.owner = this;
        dialog.setOnCancelListener(dialogCancelListener);
        // No-dim is honoured only when DeviceInfo.h() is also true; otherwise large dialogs take
        // their dim amount from the scrim color.
        if (DeviceInfo.h()
                && model.i(ModalDialogProperties.NO_DIM_BEHIND)) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        } else if (DialogFeatures.shouldUseLargeDialogs(context)) {
            int alphaFloat = Color.alpha(context.getColor(R.color.default_scrim_color));
            // Alpha runs from 0 to 255, so an alpha of 128 gives a dim of about 0.5.
            float dimAmount = alphaFloat / 255f;
            Window window = dialog.getWindow();
            if (window != null) {
                window.setDimAmount(dimAmount);
            }
        }
        dialog.setCanceledOnTouchOutside(false);
        dialogView = (ModalDialogView) ViewInflater.inflate(dialog.getContext(), R.layout.modal_dialog_view);

        // With the feature on, the root view's insets listener forwards to this presenter instead
        // of margins being set once here from the current state.
        if (DialogFeatures.modalDialogLayoutWithSystemInsets.isEnabled()) {
            WindowInsetsForwarder windowInsetsForwarder = new WindowInsetsForwarder();
            windowInsetsForwarder.delegate = this;
            rootViewListener = windowInsetsForwarder;

            View rootView = dialog.getWindow().getDecorView().getRootView();
            WeakHashMap tags = Accessibility.viewMap;
            ViewCompatInsets.setInsetsListener(rootView, rootViewListener);
        } else {
            updateMargins();
        }
        ModalDialogBinder binder = new ModalDialogBinder();
        binder.dialogController = this;
        binding = PropertyBinding.bind(model, dialogView, binder, true);
        // MATCH_PARENT in both directions, with horizontal-center gravity (1).
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                    -1,
                                    -1,
                                    1);
        dialog.setContentView(dialogView, layoutParams);
        DialogShowListener dialogShowListener = new DialogShowListener();
        dialogShowListener.owner = this;
        dialog.setOnShowListener(dialogShowListener);
        // dialogCallback sees the dialog before it is shown; viewCallback is called only after
        // show succeeds.
        if (dialogCallback != null) {
            dialogCallback.onResult(dialog);
        }
        try {
            dialog.show();
            if (viewCallback != null) {
                viewCallback.onResult(dialogView);
            }
        } catch (WindowManager.BadTokenException e) {
            reportError(11);
        }
    }

    @Override
    public final void dismiss(PropertyModel dialogModel) {
        // The given model's dismiss observer is notified even when no dialog is showing.
        if (dialogModel != null) {
            DismissObserver formHandle = (DismissObserver) dialogModel.h(
                    ModalDialogProperties.DISMISS_OBSERVER);
            if (formHandle != null) {
                formHandle.onDismissed();
            }
        }
        // Unbinding before dismissal stops model changes from reaching a view that is being torn
        // down.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        if (dialog != null) {
            // The insets listener is detached from the root view before the window goes away.
            if (rootViewListener != null) {
                rootViewListener = null;
                View rootView = dialog.getWindow().getDecorView().getRootView();
                WeakHashMap tags = Accessibility.viewMap;
                ViewCompatInsets.setInsetsListener(rootView, null);
            }
            dialog.dismiss();
            dialog = null;
            dialogView = null;
            model = null;
            // Reset so that the next show recomputes the margin mode.
            layoutFlags = 0;
        }
        // The observer is removed on every dismiss, but fullscreenManager itself is kept.
        if (fullscreenManager != null) {
            fullscreenManager.removeObserver(fullscreenObserver);
        }
    }
}
