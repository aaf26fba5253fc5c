/*
 * Builds one composable content block for joining a collaboration: a padded column whose body is
 * an animated-visibility section drawn by JoinContentBody, followed by an error dialog when the UI
 * state carries an error. invoke copies the captured fields into locals, uses the changed flags to
 * choose between building the layout and calling comp.S(), and returns UnitValue.INSTANCE on every
 * path. The dialog title and body come from string resources picked by the mapped error kind, and
 * one kind uses group-specific text from stringProvider. The dialog's two JoinErrorAction
 * callbacks are stored through the composer and rebuilt only when needed.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import kotlin.jvm.functions.Function1;

public final class CollaborationJoinContent implements ActionHandler3 {
    public FlowCollector viewModel;
    public PeopleKitCollaborationsJoinUiConfig joinUiConfig;
    public Account2 analytics;
    public PeopleKitConfig config;
    public LazyListState navigator;
    public String accountName;
    public PermissionsGroupPreviewProvider actionHandler;
    public SharingStringBuilder stringProvider;
    public Sink formatter;
    public ScrollState5 logger;
    public ValueHolder7 enabledState;
    public ValueHolder7 uiState;
    public boolean showSpinner;
    public Function1 onDismiss;

    @Override
    public final Object invoke(Object scaleRange, Object composer, Object changed) {
        ScaleRange paddingArgs = (ScaleRange) scaleRange;
        Composer comp = (Composer) composer;
        FlowCollector emitter = this.viewModel;
        PeopleKitCollaborationsJoinUiConfig uiConfig = this.joinUiConfig;
        Account2 logger = this.analytics;
        PeopleKitConfig config = this.config;
        LazyListState lazyState = this.navigator;
        String account = this.accountName;
        PermissionsGroupPreviewProvider handler = this.actionHandler;
        SharingStringBuilder provider = this.stringProvider;
        // Several local names differ from the fields they hold: scrollState holds formatter,
        // enabledState holds logger, isTallMode holds showSpinner and doAction holds onDismiss.
        Sink scrollState = this.formatter;
        ScrollState5 enabledState = this.logger;
        ValueHolder7 isEnabled = this.enabledState;
        ValueHolder7 uiStateHolder = this.uiState;
        boolean isTallMode = this.showSpinner;
        Function1 doAction = this.onDismiss;
        int index = ((Integer) changed).intValue();
        // When bits 2 and 4 are both clear, one of them is set from comp.f(paddingArgs). For
        // example, changed 0 with a true result gives index 4.
        if ((index & 6) == 0) {
            index |= (comp.f(paddingArgs) ? 4 : 2);
        }
        // Tracing the second argument: index 4 gives 4 & 19 = 0, which is not 18, so it is true.
        // Changed 18 leaves index untouched, because 18 & 6 = 2, and 18 & 19 = 18 makes it false.
        if (comp.P(index & 1, (index & 19) != 18)) {
            Modifier layoutModifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, paddingArgs);
            Modifier clippedModifier = layoutModifier.c(ModifierUtils.baseModifier);
            MeasurePolicy measureAction = LayoutPolicy.columnMeasurePolicy(VerticalArrangements.DEFAULT, HorizontalAlignments.DEFAULT, comp, 0);
            // Long.hashCode folds comp.T into an int as (int)(T ^ (T >>> 32)).
            int slotId = Long.hashCode(comp.T);
            ComputeInput connectPolicy = comp.m();
            Modifier targetModifier = RememberHelper.materialize(comp, clippedModifier);
            LayoutNodeCompanion.INSTANCE.getClass();
            comp.b0();
            // The two branches differ only in the call made; the ComposeUtils.set and update calls
            // below run on both.
            if (comp.S) {
                comp.l(ComposeConstants2.NODE_CONSTRUCTOR);
            } else {
                comp.k0();
            }
            ComposeUtils.set(ComposeConstants.thirdLambda, comp, measureAction);
            ComposeUtils.set(ComposeConstants.secondLambda, comp, connectPolicy);
            ComposeUtils.set(ComposeConstants.fourthLambda, comp, Integer.valueOf(slotId));
            ComposeUtils.update(comp);
            ComposeUtils.set(ComposeConstants.firstLambda, comp, targetModifier);
            Boolean shouldCleanup = (Boolean) isEnabled.getValue();
            // The returned boolean is discarded, but unboxing throws NullPointerException if
            // enabledState holds null.
            shouldCleanup.booleanValue();
            Object contentLambda = comp.M();
            // A new ComposeLambda is created and passed to comp.h0 only when comp.M() returns
            // SharedObjectHolder.sharedObject; otherwise the returned object is reused as is.
            if (contentLambda == SharedObjectHolder.sharedObject) {
                contentLambda = new ComposeLambda((byte) 0);
                comp.h0(contentLambda);
            }
            Function1 innerFunction = (Function1) contentLambda;
            // JoinContentBody receives every captured field except showSpinner and onDismiss,
            // which are used only by the error dialog below.
            JoinContentBody wrapper = new JoinContentBody();
            wrapper.viewModel = emitter;
            wrapper.joinUiConfig = uiConfig;
            wrapper.analytics = logger;
            wrapper.config = config;
            wrapper.navigator = lazyState;
            wrapper.accountName = account;
            wrapper.actionHandler = handler;
            wrapper.stringProvider = provider;
            wrapper.formatter = scrollState;
            wrapper.logger = enabledState;
            wrapper.enabledState = isEnabled;
            wrapper.uiState = uiStateHolder;
            VisibilityAnimations.animatedVisibility(shouldCleanup, null, innerFunction, null, null, null, SubscriptionUtils.updateSubscription(838055139, wrapper, comp), comp, 1573248, 58);
            comp.q(true);
            // Only a non-null error in the current JoinUiState leads to the dialog. Every comp.Y
            // call on these paths is matched by a comp.q(false), and the no-error branch keeps the
            // same pairing, so new branches must keep it too.
            ReadGroupError resultError = ((JoinUiState) uiStateHolder.getValue()).error;
            if (resultError != null) {
                comp.Y(-383596358);
                int behavior = resultError.permissionAlert;
                int typeIndex;
                // A permissionAlert of 0 becomes -1 and skips the table lookup; any other value is
                // looked up in JoinErrorMappings.SWITCH_MAPPING by its EnumOrdinals ordinal.
                if (behavior == 0) {
                    typeIndex = -1;
                } else {
                    typeIndex = JoinErrorMappings.SWITCH_MAPPING[EnumOrdinals.ordinal(behavior)];
                }
                Pair3 labels;
                // typeIndex 1 selects the expired texts, 2 or 3 the access-denied texts, and
                // anything else, including -1, the generic texts.
                if (typeIndex != 1) {
                    if (typeIndex != 2 && typeIndex != 3) {
                        comp.Y(126224213);
                        String genericTitle = StringResources.stringResource(R.string.join_collaboration_generic_error_title, comp);
                        String genericBody = StringResources.stringResource(R.string.join_collaboration_generic_error_body, comp);
                        labels = new Pair3(genericTitle, genericBody);
                        comp.q(false);
                    } else {
                        comp.Y(126213121);
                        String accessDeniedTitle = StringResources.stringResource(R.string.join_collaboration_access_denied_error_title, comp);
                        String accessDeniedBody = StringResources.stringResource(R.string.join_collaboration_access_denied_error_body, comp);
                        labels = new Pair3(accessDeniedTitle, accessDeniedBody);
                        comp.q(false);
                    }
                } else {
                    comp.Y(-383488137);
                    CompositionLocalKey androidContext = ContextLocal.LOCAL_CONTEXT;
                    Context context = (Context) comp.j(androidContext);
                    // The group and its members come from two separate reads of uiStateHolder, and
                    // the summary built from them feeds both description lookups below.
                    PermissionsGroupStringValues groupStrings = GroupSummaryFactory.buildSummary(((JoinUiState) uiStateHolder.getValue()).group, ((JoinUiState) uiStateHolder.getValue()).getMembers(), null, null);
                    String titleText = provider.getDescriptionText((Context) comp.j(androidContext), 7, groupStrings);
                    // A null description from stringProvider falls back to a fixed resource
                    // string; the body lookup below does the same.
                    if (titleText == null) {
                        comp.Y(126192020);
                        titleText = StringResources.stringResource(R.string.join_collaboration_expired_error_title_fallback, comp);
                        comp.q(false);
                    } else {
                        comp.Y(126186099);
                        comp.q(false);
                    }
                    String bodyText = provider.getDescriptionText((Context) comp.j(androidContext), 8, groupStrings);
                    if (bodyText == null) {
                        comp.Y(126203155);
                        bodyText = StringResources.stringResource(R.string.join_collaboration_expired_error_body_fallback, comp);
                        comp.q(false);
                    } else {
                        comp.Y(126197265);
                        comp.q(false);
                    }
                    labels = new Pair3(titleText, bodyText);
                    comp.q(false);
                }
                String finalTitle = (String) labels.first;
                String finalBody = (String) labels.second;
                String actionText = StringResources.stringResource(R.string.join_collaboration_error_action_text, comp);
                // The bitwise | runs all three checks on every pass, where || would skip some. The
                // callback is rebuilt when any check reports true or when no callback has been
                // stored yet.
                boolean hasDataChanged = comp.h(emitter) | comp.f(doAction) | comp.f(uiStateHolder);
                Object dismissCallback = comp.M();
                if (hasDataChanged || dismissCallback == SharedObjectHolder.sharedObject) {
                    JoinErrorAction newCallback = new JoinErrorAction((byte) 0);
                    dismissCallback = newCallback;
                    newCallback.viewModel = emitter;
                    newCallback.onDismiss = doAction;
                    newCallback.uiState = uiStateHolder;
                    comp.h0(newCallback);
                }
                Supplier2 actionCallback = (Supplier2) dismissCallback;
                boolean hasCallbackChanged = comp.h(emitter) | comp.f(doAction) | comp.f(uiStateHolder);
                Object actionLambdaCache = comp.M();
                if (hasCallbackChanged || actionLambdaCache == SharedObjectHolder.sharedObject) {
                    // The second callback is built the same way but with mode byte 1, so the
                    // dialog receives two JoinErrorAction objects that differ only in mode.
                    JoinErrorAction newAction = new JoinErrorAction((byte) 1);
                    actionLambdaCache = newAction;
                    newAction.viewModel = emitter;
                    newAction.onDismiss = doAction;
                    newAction.uiState = uiStateHolder;
                    comp.h0(newAction);
                }
                Supplier2 actionTrigger = (Supplier2) actionLambdaCache;
                // The dialog gets the resolved title and body, the shared action label, both
                // callbacks and the showSpinner flag.
                ComposeContentHelper.renderWithDefaults(finalTitle, finalBody, actionText, actionCallback, actionTrigger, isTallMode, comp, 3072);
                comp.q(false);
            } else {
                comp.Y(-381230376);
                comp.q(false);
            }
        } else {
            comp.S();
        }
        return UnitValue.INSTANCE;
    }
}
