package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.toolbar.signin_button.SigninButtonView;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Manages the sign-in button in the toolbar. The button view is inflated
 * lazily from its stub once the model marks it visible.
 */
public final class SigninButtonCoordinator
       extends DownloadButtonBase
       implements VisibilityObserver {
  public boolean forceShow;
  public boolean isNarrow;

  public AccountAvatarMediator mediator;
  public CardObserver tabHolder;
  public BooleanSupplier layoutSupplier;

  public Runnable onShownCallback;

  public ViewStub stub;
  public SigninButtonView signinButton;
  public PropertyModel model;
  public PropertyBinding binding;
  public Context context;
  public ScreenController lifecycleOwner;

  public SigninButtonCoordinator(
      Context context,
      ComponentContext activity,
      DownloadOptions tab
  ) {
    super(context, activity, tab);
  }

  /**
   * Recomputes visibility from the current tab, form factor, narrow flag and layout state. The
   * model and inflation are touched only when the result differs from VISIBLE.
   */
  public final void updateVisibility() {
    Tab currentTab = (Tab) tabHolder.value;
    boolean isTablet = DeviceFormFactor.b(context);
    // On phones the button is hidden while the toolbar is narrow.
    boolean hiddenForNarrow = !isTablet && isNarrow;
    // With no current tab the button is always hidden. forceShow only overrides the layout check,
    // not the tab or narrow conditions.
    boolean isVisible = currentTab != null
        && !currentTab.f()
        && !hiddenForNarrow
        && (forceShow
            || ((LayoutStateProvider) layoutSupplier).layoutState.isLayoutShowing());

    // If the visibility changed, notify the mediator so that it can update the
    // model.
    if (isVisible != model.i(SigninButtonProperties.VISIBLE)) {
      View geometrySource =
          signinButton != null
          ? signinButton
          : stub;

      // The callback runs only if a view (the inflated button, or the stub before inflation) has
      // already been laid out. It runs before the model changes.
      if (geometrySource != null && geometrySource.isLaidOut()) {
        onShownCallback.run();
      }

      mediator.mIsAttached = isVisible;
      PropertyModel model = mediator.mModel;
      model.o(SigninButtonProperties.VISIBLE, isVisible);

      // VISIBLE_AND_NARROW depends on both flags, so it is recomputed after mIsAttached changes.
      boolean isVisibleAndNarrow =
          mediator.mIsAttached && mediator.mIsSubscriptionAvatar;
      model.o(
          SigninButtonProperties.VISIBLE_AND_NARROW,
          isVisibleAndNarrow
      );

      // This runs after the model update so that a button that just became visible is inflated and
      // bound at once.
      inflateButton();
    }
  }

  /**
   * Inflates the button from its stub and binds it to the model, once the
   * model marks it visible.
   */
  public final void inflateButton() {
    // Inflation happens at most once. It needs VISIBLE set, no existing view, and a stub.
    if (!model.i(SigninButtonProperties.VISIBLE)) {
      return;
    }

    if (signinButton != null) {
      return;
    }

    if (stub == null) {
      return;
    }

    signinButton = (SigninButtonView) stub.inflate();
    binding = PropertyBinding.bind(model, signinButton, new SigninButtonBinder(), true);
  }

  /**
   * Returns the width the button takes within the given width, or 0 if it
   * has no view.
   */
  @Override
  public final int clampWidth(int containerWidth) {
    // Inflating first lets a visible but not yet inflated button report a width instead of 0.
    inflateButton();

    if (signinButton == null) {
      return 0;
    }

    int width;
    if (model.i(SigninButtonProperties.MEASURE_WIDTH)) {
      // A spec of 0 is UNSPECIFIED with size 0, so the view reports its natural width.
      signinButton.measure(0, 0);
      width = signinButton.getMeasuredWidth();
    } else {
      width = context.getResources().getDimensionPixelSize(2131234423);
    }

    // Example: container 80 and width 120 give fits false and a return of 80.
    boolean fits = containerWidth >= width;
    setVisible2(fits);

    return Math.min(containerWidth, width);
  }

  /**
   * @param visible Whether the button fits into the available width.
   */
  @Override
  public final void setVisible2(boolean visible) {
    AccountAvatarMediator mediator = this.mediator;
    // Only a change in the fit flag republishes the model. inflateButton still runs on every call.
    if (mediator.mIsSubscriptionAvatar != visible) {
      mediator.mIsSubscriptionAvatar = visible;

      boolean hasPictureInPicture = mediator.mIsAttached;
      PropertyModel model = mediator.mModel;
      // VISIBLE is republished from mIsAttached and is not changed by the fit flag.
      model.o(
          SigninButtonProperties.VISIBLE,
          hasPictureInPicture
      );

      boolean isVisibleAndNarrow =
          mediator.mIsAttached && mediator.mIsSubscriptionAvatar;
      model.o(
          SigninButtonProperties.VISIBLE_AND_NARROW,
          isVisibleAndNarrow
      );
    }

    inflateButton();
  }

  @Override
  public final void setVisible(boolean isVisible) {
    // The argument is stored as the narrow flag. On phones, true hides the button.
    isNarrow = isVisible;
    updateVisibility();
  }

  @Override
  public final boolean isVisible() {
    // Reports the fit flag set by setVisible2, not the VISIBLE property.
    return mediator.mIsSubscriptionAvatar;
  }

  @Override
  public final void destroy() {
    if (lifecycleOwner != null) {
      lifecycleOwner.unregister(this);
    }

    if (binding != null) {
      binding.unbind();
      // Clearing the binding makes a second destroy skip unbind.
      binding = null;
    }

    AccountAvatarMediator mediator = this.mediator;

    mediator.setProfile(null);
    mediator.mAvatarProvider.removeListener(mediator.mCallback);
    mediator.mTabStateProvider.removeListener(mediator);
  }
}
