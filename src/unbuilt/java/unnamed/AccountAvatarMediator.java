/*
 * Keeps the identity disc's PropertyModel (image, tint, content description, highlight and click
 * listener) in step with the primary account and its sync state. bootstrap(profile) first releases
 * every service and helper held for the previous profile. Then, for a non-null profile that is not
 * off the record, it obtains the identity manager, signin manager, avatar ring controller and sync
 * service, may build a signin promo coordinator, and renders once. updateAvatar does all of the
 * rendering, and each observer callback below ends up calling it. mContext, mModel, mWindowAndroid
 * and mSigninCoordinator are used without null checks on the paths that read them, so they must be
 * set before bootstrap or any callback runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import java.util.Objects;
import java.util.function.Supplier;

import org.chromium.base.Callback;
import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.chrome.browser.subscription_eligibility.SubscriptionEligibilityService;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.components.signin.identitymanager.PrimaryAccountChangeEvent;
import org.chromium.components.sync.SyncService;
import org.chromium.google_apis.gaia.CoreAccountId;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class AccountAvatarMediator implements ProfileDataObserver, AccountObserver, UpdateListener, SigninStateObserver2, SigninPromoDelegate, TintChangeListener {
    public Context mContext;
    public Profile mProfile;
    public SigninPromoCoordinator mSigninPromoCoordinator;
    public AvatarRingController mAvatarRingController;
    public IdentityManager mIdentityManager;
    public SigninManager mSigninManager;
    public SyncService mSyncService;
    public PopupState mSyncPromoController;
    public TipsDelegate mAccountImageLoader;
    public boolean mIsSubscriptionAvatar;
    public DeviceLockLauncher mSearchEngineHolder;
    public ControllerHandle mAvatarSupplierSource;
    public WindowAndroid mWindowAndroid;
    public ProfileSupplier mAvatarProvider;
    public hl mActivityLifecycle;
    /**
     * Holds the value reported by the sync service, or 0 when there is none; 0 means no badge is
     * configured and no inset is applied.
     */
    public int mSyncState;
    public ActorCoordinator mFallbackProvider;
    public SigninCoordinator mSigninCoordinator;
    public fws mTabStateProvider;
    public boolean mIsAttached;
    public PropertyModel mModel;
    /**
     * Applied to IMAGE_TINT only while the placeholder drawable is shown, and replaced on every
     * onTintChanged.
     */
    public ColorStateList mFallbackTint;
    public Callback mCallback;
    public Runnable mPendingRunnable;

    /**
     * Can be called again with another profile: teardown runs first and nulls each released field,
     * so setup always starts from empty fields.
     */
    public final void bootstrap(Profile profile) {
        Context context = mContext;

        // The profile is stored even when it is null or off the record, which makes updateAvatar
        // and onTintChanged return early for it.
        this.mProfile = profile;

        // Teardown comes before the profile check, so passing null or an off-the-record profile
        // leaves the mediator holding no services at all.
        if (mAvatarRingController != null) {
            mAvatarRingController.removeObserver(this);
            mAvatarRingController = null;
        }
        // The popup is dismissed first. Its presenter is then detached from its sync service and
        // signin manager, its picker listener is destroyed and its image updater observer removed,
        // and its controller is destroyed before the field is cleared.
        PopupState po = mSyncPromoController;
        if (po != null) {
            po.dismiss();

            AccountMenuMediator presenter = po.presenter;
            presenter.syncService.u(presenter);
            presenter.signinManager.l(presenter);
            DelayedTaskFactory taskFactory = presenter.accountPickerListener;
            if (taskFactory != null) {
                taskFactory.destroy();
                presenter.accountPickerListener = null;
            }
            AvatarRingController imageUpdater = presenter.accountImageUpdater;
            if (imageUpdater != null) {
                imageUpdater.removeObserver(presenter);
                presenter.accountImageUpdater = null;
            }
            po.controller.destroy();
            mSyncPromoController = null;
        }
        IdentityManager im = mIdentityManager;
        if (im != null) {
            im.h(this);
            mIdentityManager = null;
        }

        SigninManager sm = mSigninManager;
        if (sm != null) {
            sm.l(this);
            mSigninManager = null;
        }

        SyncService ss = mSyncService;
        if (ss != null) {
            ss.u(this);
            mSyncService = null;
        }

        SigninPromoCoordinator coordinator = mSigninPromoCoordinator;
        if (coordinator != null) {
            coordinator.destroy();
            mSigninPromoCoordinator = null;
        }

        // Off-the-record and null profiles stop here, with no avatar rendered and every service
        // field left null.
        if (profile == null || profile.isOffTheRecord()) {
            return;
        }

        SigninServices.get();
        mIdentityManager = SigninServices.getIdentityManager(profile);
        mIdentityManager.g(this);

        SigninServices.get();
        mSigninManager = SigninServices.getSigninManager(profile);
        mSigninManager.c(this);

        y6a features = SigninFeatures.FEATURE_MAP;
        // With this flag on, the controller is built with the subscription eligibility service and
        // two pixel sizes; otherwise it gets a single size resource. The same flag later turns off
        // the badge inset in updateAvatar.
        if (features.j("EnableAiSubscriptionAvatarRing")) {
            SubscriptionEligibilityService subscriptionService = SubscriptionEligibilityLocator.getService(profile);
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131230882);
            int dimensionPixelSize1 = context.getResources().getDimensionPixelSize(2131234852);
            mAvatarRingController =
                    AvatarRingController.createWithSubscriptionRing(
                            mContext,
                            mIdentityManager,
                            subscriptionService,
                            null,
                            dimensionPixelSize1,
                            dimensionPixelSize);
        } else {
            mAvatarRingController =
                    AvatarRingController.create(
                            context, mIdentityManager, 2131234851);
        }
        // Registered after creation, so changes from the controller come back into this mediator.
        mAvatarRingController.addObserver(this);

        // The sync service may be null; it is then not observed, and updateAvatar treats the sync
        // state as 0.
        mSyncService = SyncServiceLocator.getForProfile(profile);
        SyncService syncService = mSyncService;
        if (syncService != null) {
            syncService.d(this);
        }

        // Without the activityless sign-in flag no promo coordinator is created, but the avatar is
        // still rendered.
        if (!features.j("EnableActivitylessSigninAllEntryPoint")) {
            updateAvatar();
            return;
        }

        SigninPromoCoordinator currentCoordinator = mSigninPromoCoordinator;
        if (currentCoordinator != null) {
            updateAvatar();
            return;
        }

        BookmarkLogger bookmarkLogger = new BookmarkLogger();
        bookmarkLogger.set(this.mProfile);

        Supplier hintControllerSupplier = SupplierFactory.of(mAvatarSupplierSource);
        Supplier toolbarActionModeControllerSupplier = SupplierFactory.of(mFallbackProvider);
        // Entry value passed to the coordinator: 41 by default, and 111 only when DeviceInfo.e()
        // and the SigninButtonProfileMenu flag are both true.
        int publicProfileEntry = 41;
        boolean dc =
                DeviceInfo.e()
                        && features.j("SigninButtonProfileMenu");
        if (dc) {
            publicProfileEntry = 111;
        }
        SigninCoordinator parent = mSigninCoordinator;
        WindowAndroid windowAndroid = mWindowAndroid;
        Activity activity = (Activity) windowAndroid.t().get();
        // The helper holds a back-reference to this mediator and goes to the coordinator with the
        // other collaborators.
        SigninCallbackHelper callbackHelper = new SigninCallbackHelper();
        callbackHelper.mMediator = this;
        mSigninPromoCoordinator = parent.createCoordinator(
                windowAndroid,
                activity,
                mActivityLifecycle,
                this,
                mSearchEngineHolder,
                bookmarkLogger,
                callbackHelper,
                hintControllerSupplier,
                toolbarActionModeControllerSupplier,
                publicProfileEntry);

        updateAvatar();
    }

    /**
     * Returns without touching the model when there is no profile or it is off the record;
     * otherwise it relies on mIdentityManager and mAvatarRingController from bootstrap.
     */
    public final void updateAvatar() {
        Context context = mContext;
        if (this.mProfile == null) return;
        if (this.mProfile.isOffTheRecord()) return;

        SyncService syncService = this.mSyncService;
        // Recomputed on each refresh, so any value set elsewhere is overwritten whenever a sync
        // service exists.
        mSyncState = syncService == null ? 0 : syncService.w();

        CoreAccountInfo primaryAccountInfo = mIdentityManager.getPrimaryAccountInfo();
        AvatarRingController avatarRingController;
        // Badge config is pushed only for a signed-in account. A nonzero sync state builds a
        // MarkerState from the badge size, border and offset resources, and a state of 0 passes
        // null.
        if (primaryAccountInfo != null) {
            avatarRingController = mAvatarRingController;
            CoreAccountId accountId = primaryAccountInfo.a;
            MarkerState markerState;
            if (mSyncState == 0) {
                markerState = null;
            } else {
                MarkerStateBuilder builder = MarkerState.create(2131297257);
                builder.badgeSizeRes = 2131234850;
                builder.badgeBorderSizeRes = 2131234847;
                builder.badgeOffsetXRes = 2131234848;
                builder.badgeOffsetYRes = 2131234849;

                markerState = builder.build(context);
            }
            avatarRingController.setBadgeConfig(accountId, markerState);
        }

        // With no primary account, or no avatar info for it, the controller's placeholder drawable
        // is shown instead.
        CoreAccountId id = primaryAccountInfo == null ? null : primaryAccountInfo.a;
        AvatarInfo avatarInfo =
                id == null ? null : mAvatarRingController.getAvatarInfo(id);

        PropertyModel model = mModel;
        Drawable drawable;
        if (avatarInfo == null) {
            SigninManager sm = mSigninManager;
            sm.n();

            AvatarRingController avatarRingController1 = mAvatarRingController;
            drawable = avatarRingController1.getPlaceholderDrawable();
        } else {
            drawable = avatarInfo.avatarDrawable;
        }

        // The inset is the badge X offset plus the badge size (the same resources as the badge
        // builder) minus the size given to AvatarRingController.create. For example, 4 + 12 − 10 =
        // 6 wraps the drawable with a 6px inset on the left and top; a result of 0 or less leaves
        // it unwrapped.
        if (avatarInfo != null && mSyncState != 0 && !SigninFeatures.FEATURE_MAP.j("EnableAiSubscriptionAvatarRing")) {
            int insetSize =
                    context.getResources().getDimensionPixelSize(2131234848)
                            + context.getResources().getDimensionPixelSize(2131234850)
                            - context.getResources().getDimensionPixelSize(2131234851);
            if (insetSize > 0) {
                drawable = new InsetDrawable(drawable, insetSize, insetSize, 0, 0);
            }
        }
        model.s(IdentityDiscProperties.IMAGE, drawable);

        // Only the placeholder is tinted; for a real avatar, null clears any tint.
        ColorStateList fallbackTint = avatarInfo == null ? mFallbackTint : null;

        model.s(IdentityDiscProperties.IMAGE_TINT, fallbackTint);

        String syncStatusText =
                SyncStatusUtils.getSyncStatusText(
                        mSyncState, avatarInfo, context);
        model.s(IdentityDiscProperties.CONTENT_DESCRIPTION, syncStatusText);
        // The highlight is reset to false on every refresh.
        model.o(IdentityDiscProperties.IS_HIGHLIGHTED, false);
        // A new listener that holds this mediator is installed on each call.
        IdentityDiscClickListener listener = new IdentityDiscClickListener();
        listener.mMediator = this;
        model.s(IdentityDiscProperties.CLICK_LISTENER, listener);
    }

    @Override
    public void onAccountsChanged(AvatarInfo avatarInfo) {
        CoreAccountInfo primaryAccountInfo =
                this.mIdentityManager.getPrimaryAccountInfo();
        String nextLabel = primaryAccountInfo == null ? null : primaryAccountInfo.b;

        boolean same = avatarInfo.accountEmail.equals(nextLabel);
        if (same) updateAvatar();
    }

    @Override
    public void onSigninStateChanged() {
        updateAvatar();
    }

    @Override
    public final void onPrimaryAccountChanged(PrimaryAccountChangeEvent eventDetails) {
        int evt = eventDetails.a;
        if (evt == 1) {
            updateAvatar();
        } else if (evt == 2) {
            this.mSyncState = 0;
            this.updateAvatar();
        }
    }

    @Override
    public final void onTintChanged(
            ColorStateList oldTint, ColorStateList newTint, int updateMode) {
        boolean same = Objects.equals(oldTint, newTint);
        mModel.o(IdentityDiscProperties.TINT_UNCHANGED, same);
        this.mFallbackTint = newTint;
        Profile pr = mProfile;
        if (pr != null && !pr.isOffTheRecord()) {
            updateAvatar();
        }
    }

    @Override
    public final void onUpdate() {
        updateAvatar();
    }
}
