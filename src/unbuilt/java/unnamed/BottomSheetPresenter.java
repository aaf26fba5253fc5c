/*
 * Builds and drives a bottom sheet with three rows (origin, client and origin info), optional
 * privacy and disable links, and reports one integer outcome through mResultCallback. The
 * constructor builds PropertyModels for the rows and the sheet content, binds them to an inflated
 * view holder, and then picks a SheetUi. It uses a ScopedSheetUi when the window supplies a
 * SheetContentController, and otherwise a BottomSheetUi on the window's BottomSheetController.
 * tryShow must run first to move mState from 0 to 1. The report methods act only in state 1, and
 * each calls dismiss (which sets state 3) before invoking the callback.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;
import org.chromium.components.browser_ui.bottomsheet.BottomSheetControllerProvider;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.TextViewWithClickableSpans;
import org.chromium.url.Origin;

public final class BottomSheetPresenter {
    /**
     * Gates the report methods: when mSheetType is 0, an outcome is delivered only if
     * isInputAllowed returns true. markShown is called on it only in the BottomSheetController
     * branch of the constructor.
     */
    public final InputGuard mCriticalPathTimeSeries;
    public final Boolean mIsSecondary;
    public final Callback mResultCallback;
    public final int mSheetType;
    public final SheetUi mSheetUi;
    /**
     * Lifecycle byte: 0 before showing, 1 once tryShow succeeds, and 3 after dismiss. dismiss also
     * treats 2 as already closed.
     */
    public byte mState;
    
    public BottomSheetPresenter(
            WindowAndroid windowAndroid,
            List items,
            String top,
            Origin origin,
            String privacyIntro,
            String learnMoreLink,
            OriginInfo originInfo,
            Drawable favicon,
            String clientFriendlyName,
            boolean isOriginIp,
            boolean isSecondary,
            Callback resultCallback,
            int sheetType) {
        mCriticalPathTimeSeries = new InputGuard();
        mState = 0;
        Context context = (Context) windowAndroid.Z.get();
        mIsSecondary = isSecondary;
        mResultCallback = resultCallback;
        mSheetType = sheetType;
        ItemList items2 = new ItemList();
        String topHostAndScheme;
        String topOrigin = null;
        // Chooses the first row's text and subtext. With no top string, the formatted origin is
        // the text and the subtext stays null. With top "a" and a non-null origin, "a" is the text
        // and the formatted origin becomes the subtext.
        if (top == null || top.isEmpty()) {
            topHostAndScheme = OriginFormatter.format(origin, 1);
        } else {
            topHostAndScheme = top;
            if (origin != null) {
                topOrigin = OriginFormatter.format(origin, 1);
            }
        }
        // First row: a fixed icon and title plus the header text chosen above. All three rows use
        // view type 0 and are bound by the RowViewBuilder and ModelBinder 0 registered on
        // itemAdapter.
        Map originValues = PropertyModel.b(Arrays.asList(RowProperties.ALL_KEYS));
        originValues.put(
                RowProperties.ICON,
                context.getResources().getDrawable(2131298405, context.getTheme()));
        originValues.put(RowProperties.TITLE, context.getString(2132022054));
        originValues.put(RowProperties.TEXT, topHostAndScheme);
        originValues.put(RowProperties.SUBTEXT, topOrigin);
        PropertyModel originModel = new PropertyModel(originValues);
        items2.add(new ListItem(originModel, 0));
        Drawable favIconDrawable;
        // favicon must be a BitmapDrawable or the cast throws. A null bitmap inside it selects a
        // fallback drawable instead of scaling.
        Bitmap favIconBitmap = ((BitmapDrawable) favicon).getBitmap();
        if (favIconBitmap == null) {
            favIconDrawable = context.getResources().getDrawable(2131296793, context.getTheme());
        } else {
            int favIconSizeMax = context.getResources().getDimensionPixelSize(2131233796);
            int favIconSizeRequired = context.getResources().getDimensionPixelSize(2131233795);
            // Scaling fits the bitmap within both size limits. With limits 48 and 48 and a 96x64
            // bitmap, min(0.5, 0.75) is 0.5, so a third dimension of 24 gives targetWidth round(24
            // / 0.5) = 48. A non-positive scaling yields 0.
            float scaling =
                    Math.min(
                            (float) favIconSizeMax / (float) favIconBitmap.getWidth(),
                            (float) favIconSizeRequired / (float) favIconBitmap.getHeight());
            int targetWidth =
                    scaling > 0
                            ? Math.round(
                                    context.getResources()
                                                    .getDimensionPixelSize(2131233794)
                                            / scaling)
                            : 0;
            favIconDrawable = IconDrawables.create(context.getResources(), favIconBitmap, targetWidth);
        }
        // Second row carries the scaled favicon, with privacyIntro as text and learnMoreLink as
        // subtext, and has no title.
        Map clientNameValues = PropertyModel.b(Arrays.asList(RowProperties.ALL_KEYS));
        clientNameValues.put(RowProperties.ICON, favIconDrawable);
        clientNameValues.put(RowProperties.TEXT, privacyIntro);
        clientNameValues.put(RowProperties.SUBTEXT, learnMoreLink);
        PropertyModel clientNameModel = new PropertyModel(clientNameValues);
        items2.add(new ListItem(clientNameModel, 0));
        // The handle from this native call feeds the next call that builds fullOriginName. It is
        // then handed to a third call only when nonzero and is never stored on the presenter.
        long service =
                N.JOO(
                        17,
                        originInfo.details.label,
                        Locale.getDefault().toString());
        String fullOriginName =
                (String)
                        N.OJO(
                                36,
                                service,
                                originInfo.details.data);
        if (service != 0) {
            N.VJ(282, service);
        }
        Map originInfoValues = PropertyModel.b(Arrays.asList(RowProperties.ALL_KEYS));
        originInfoValues.put(
                RowProperties.ICON, context.getResources().getDrawable(2131298007, context.getTheme()));
        originInfoValues.put(RowProperties.TITLE, context.getString(2132022058));
        // Third row text joins the label and the native result with a single space.
        originInfoValues.put(RowProperties.TEXT, originInfo.details.label + " " + fullOriginName);
        PropertyModel originInfoModel = new PropertyModel(originInfoValues);
        items2.add(new ListItem(originInfoModel, 0));
        RecyclerAdapter itemAdapter = new RecyclerAdapter(items2);
        itemAdapter.registerType(0, new RowViewBuilder(), new ModelBinder((byte) 0));
        SpannableString privacyText;
        // Only IP origins get a privacy paragraph. An integer resource of at least 2 picks the
        // alternate header string, which is formatted together with clientFriendlyName. The text
        // between BEGIN_LINK and END_LINK becomes a clickable span that calls LinkClickAction 0 on
        // this presenter.
        if (isOriginIp) {
            int header =
                    context.getResources().getInteger(2131492988) >= 2
                            ? 2132022056
                            : 2132022055;
            String privacyDesc =
                    context.getString(
                            2132022053,
                            context.getString(header),
                            clientFriendlyName);
            LinkClickAction clickListener = new LinkClickAction((byte) 0);
            clickListener.presenter = this;
            privacyText =
                    SpanHelper.apply(
                            privacyDesc,
                            new LinkSpan[] {
                                new LinkSpan(
                                        new ClickSpan(context, clickListener, null),
                                        "BEGIN_LINK",
                                        "END_LINK")
                            });
        } else {
            privacyText = null;
        }
        SpannableString disableText;
        String disableButtonText;
        // A primary sheet gets a disable link using LinkClickAction 1 and its own button label. A
        // secondary sheet has no disable text and uses a different button label.
        if (!isSecondary) {
            LinkClickAction disableListener = new LinkClickAction((byte) 1);
            disableListener.presenter = this;
            disableText =
                    SpanHelper.apply(
                            context.getString(2132022049),
                            new LinkSpan[] {
                                new LinkSpan(
                                        new ClickSpan(
                                                context,
                                                disableListener,
                                                null),
                                        "BEGIN_LINK",
                                        "END_LINK")
                            });
            disableButtonText = context.getString(2132022059);
        } else {
            disableText = null;
            disableButtonText = context.getString(2132021055);
        }
        SheetViewHolder mSheetContent = new SheetViewHolder();
        ScrollView contentContainer =
                (ScrollView)
                        LayoutInflater.from(context)
                                .inflate(
                                        2131624924,
                                        null);
        mSheetContent.imageView =
                contentContainer.findViewById(
                        2130775170);
        mSheetContent.imageContainer =
                contentContainer.findViewById(
                        2130773662);
        mSheetContent.imageSeparator =
                contentContainer.findViewById(
                        2130773661);
        mSheetContent.firstImage =
                contentContainer.findViewById(
                        2130773659);
        mSheetContent.secondImage =
                contentContainer.findViewById(
                        2130773660);
        mSheetContent.titleView =
                contentContainer.findViewById(
                        2130775172);
        RecyclerView recyclerView =
                contentContainer.findViewById(
                        2130773837);
        mSheetContent.recyclerView = recyclerView;
        TextViewWithClickableSpans bodyText =
                contentContainer.findViewById(
                        2130775171);
        // Both span-bearing text views need LinkMovementMethod, or their clickable spans will not
        // receive taps.
        bodyText.setMovementMethod(LinkMovementMethod.getInstance());
        mSheetContent.bodyText = bodyText;
        TextViewWithClickableSpans privacyLink =
                contentContainer.findViewById(
                        2130775169);
        privacyLink.setMovementMethod(LinkMovementMethod.getInstance());
        mSheetContent.footerText = privacyLink;
        Button disableButton =
                contentContainer.findViewById(
                        2130772915);
        mSheetContent.actionButton = disableButton;
        InputGuard surface = this.mCriticalPathTimeSeries;
        recyclerView.C0(new LinearLayoutManager(context, 1, false));
        DividerDecoration dividerDecoration = new DividerDecoration();
        dividerDecoration.context = context;
        recyclerView.h(dividerDecoration);
        ItemList domainItems = new ItemList();
        // The RecyclerView starts with an empty adapter. The row adapter is handed over through
        // the ADAPTER property bound below.
        recyclerView.y0(new RecyclerAdapter(domainItems));
        Map sheetValues = PropertyModel.b(Arrays.asList(ContentProperties.ALL_KEYS));
        // ITEMS receives the caller's items list, not the three rows built above.
        sheetValues.put(ContentProperties.ITEMS, items);
        String actionText =
                isSecondary
                        ? context.getString(2132022052)
                        : context.getString(2132022057);
        sheetValues.put(ContentProperties.ACTION_TEXT, actionText);
        sheetValues.put(ContentProperties.ADAPTER, itemAdapter);
        sheetValues.put(ContentProperties.PRIVACY_TEXT, privacyText);
        sheetValues.put(ContentProperties.DISABLE_TEXT, disableText);
        sheetValues.put(ContentProperties.BUTTON_TEXT, disableButtonText);
        PropertyModel sheetModel = new PropertyModel(sheetValues);
        // Binding happens before the SheetUi is chosen, so both branches below share the same
        // populated views.
        ModelChangeProcessor.create(sheetModel, mSheetContent, new ModelBinder((byte) 1), true);
        SheetContentController bottomSheetContentController =
                (SheetContentController)
                        windowAndroid
                                .g0
                                .a(ContentControllerKeys.KEY);
        // With a SheetContentController, the scroll view's first child is detached and passed as
        // the content view. The action button is hidden and the child's bottom padding is set to
        // zero. bcscValues carries the title, labels, peek fraction 10, button text and a 500 ms
        // animation duration.
        if (bottomSheetContentController != null) {
            ScopedSheetUi sheet = new ScopedSheetUi();
            sheet.presenter = this;
            sheet.controller = bottomSheetContentController;
            View coordinator = contentContainer.getChildAt(0);
            // The child must leave the ScrollView before another parent can attach it.
            contentContainer.removeView(coordinator);
            disableButton.setVisibility(View.GONE);
            coordinator.setPaddingRelative(
                    coordinator.getPaddingStart(),
                    coordinator.getPaddingTop(),
                    coordinator.getPaddingEnd(),
                    0);
            Map bcscValues = PropertyModel.b(Arrays.asList(SheetConfigKeys.ALL_KEYS));
            bcscValues.put(SheetConfigKeys.DELEGATE, sheet);
            bcscValues.put(SheetConfigKeys.CONTENT_VIEW, coordinator);
            String sheetTitle = context.getString(2132022047);
            bcscValues.put(SheetConfigKeys.TITLE, sheetTitle);
            Integer expandButtonLabel = 2132022048;
            bcscValues.put(SheetConfigKeys.EXPAND_LABEL, expandButtonLabel);
            Integer accessibilityLabel = 2132022046;
            bcscValues.put(SheetConfigKeys.ACCESSIBILITY_LABEL, accessibilityLabel);
            Integer maxPeekHeightFraction = 10;
            bcscValues.put(
                    SheetConfigKeys.PEEK_FRACTION, maxPeekHeightFraction);
            bcscValues.put(SheetConfigKeys.ENABLED, Boolean.TRUE);
            bcscValues.put(SheetConfigKeys.BUTTON_TEXT, disableButtonText);
            Long expandAnimationDuration = 500L;
            bcscValues.put(
                    SheetConfigKeys.ANIMATION_DURATION, expandAnimationDuration);
            Integer initialSheetState = 2;
            bcscValues.put(SheetConfigKeys.INITIAL_STATE, initialSheetState);
            PropertyModel bcscModel = new PropertyModel(bcscValues);
            HashSet validContainer = new HashSet();
            // INITIAL_STATE is put above as 2. Only 2 and 3 are accepted, and both allow containers
            // 0 and 1. Any other value fails with the state in the message.
            int initialState = bcscModel.f(SheetConfigKeys.INITIAL_STATE);
            switch (initialState) {
                case 2:
                case 3:
                    validContainer.add(0);
                    validContainer.add(1);
                    if (validContainer.isEmpty()) {
                        ErrorLog.failArgument(
                                "At least one allowed container must be specified.");
                        throw null;
                    }
                    // The container set is copied and made unmodifiable before SheetOptions holds
                    // it.
                    Set finalContainer =
                            Collections.unmodifiableSet(new HashSet(validContainer));
                    SheetOptions bcscOptions = new SheetOptions();
                    bcscOptions.containers = finalContainer;
                    bcscOptions.model = bcscModel;
                    sheet.options = bcscOptions;
                    break;
                default:
                    ErrorFormat.fail(initialState, "Unsupported initial sheet state: ");
                    throw null;
            }
            this.mSheetUi = sheet;
        } else {
            // Without the controller, the whole ScrollView is both the content and the scroll
            // view, and the action button gets a click listener. markShown is recorded on the
            // input guard here, at construction time.
            BottomSheetController mSheet =
                    BottomSheetControllerProvider.from(windowAndroid);
            BottomSheetUi sheetDelegate = new BottomSheetUi();
            sheetDelegate.presenter = this;
            sheetDelegate.controller = mSheet;
            surface.markShown();
            ButtonClickListener disableClickListener = new ButtonClickListener();
            disableClickListener.presenter = this;
            disableButton.setOnClickListener(disableClickListener);
            SheetContent contentContainerHolder = new SheetContent();
            contentContainerHolder.contentView = contentContainer;
            contentContainerHolder.scrollView = contentContainer;
            sheetDelegate.content = contentContainerHolder;
            ControllerObserver contentControllerHolder = new ControllerObserver();
            contentControllerHolder.controller = mSheet;
            sheetDelegate.observer = contentControllerHolder;
            this.mSheetUi = sheetDelegate;
        }
    }
    
    /**
     * State is set to 3 before hide, so a repeated or re-entrant call returns early and hide runs
     * at most once.
     */
    public final void dismiss() {
        byte state = mState;
        if (state == 2 || state == 3) {
            return;
        }
        mState = 3;
        mSheetUi.hide();
    }
    
    /**
     * Each report method requires state 1 and either allowed input or a non-zero mSheetType. It
     * dismisses first, so state leaves 1 and any later report is ignored, then delivers its
     * outcome (3 here).
     */
    public final void reportOutcomeThree() {
        if ((mCriticalPathTimeSeries.isInputAllowed() || mSheetType != 0)
                && mState == 1) {
            dismiss();
            Integer outcome = 3;
            mResultCallback.onResult(outcome);
        }
    }
    
    /**
     * Delivers 2 for a secondary sheet and 1 otherwise.
     */
    public final void reportOutcomeOneOrTwo() {
        if ((mCriticalPathTimeSeries.isInputAllowed() || mSheetType != 0)
                && mState == 1) {
            dismiss();
            Integer outcome =
                    mIsSecondary.booleanValue() ? 2 : 1;
            mResultCallback.onResult(outcome);
        }
    }
    
    public final void reportOutcomeFour() {
        if ((mCriticalPathTimeSeries.isInputAllowed() || mSheetType != 0)
                && mState == 1) {
            dismiss();
            Integer outcome = 4;
            mResultCallback.onResult(outcome);
        }
    }
    
    public final void reportOutcomeTwo() {
        if ((mCriticalPathTimeSeries.isInputAllowed() || mSheetType != 0)
                && mState == 1) {
            dismiss();
            Integer outcome = 2;
            mResultCallback.onResult(outcome);
        }
    }
    
    /**
     * Shows only from state 0 and only when mSheetUi.show returns true, then sets state to 1.
     * Types 1 to 4 report at once and hide the sheet immediately: type 1 gives 1 or 2 by
     * mIsSecondary, type 2 gives 2 by either path, 3 gives 3 and 4 gives 4. Type 0 and other
     * values wait for user action. Returns true even when an outcome was already reported.
     */
    public final boolean tryShow() {
        boolean shown;
        if (mState != 0 || !mSheetUi.show()) {
            shown =
                    false;
        } else {
            shown = false;
            if (mState == 0) {
                shown = true;
                mState = 1;
                int strategy = this.mSheetType;
                if (strategy != 1) {
                    if (strategy != 2) {
                        if (strategy != 3) {
                            if (strategy == 4) {
                                reportOutcomeFour();
                            }
                        } else {
                            reportOutcomeThree();
                        }
                    } else if (this.mIsSecondary.booleanValue()) {
                        reportOutcomeOneOrTwo();
                    } else {
                        reportOutcomeTwo();
                    }
                } else {
                    reportOutcomeOneOrTwo();
                }
            }
        }
        return shown;
    }
}
