/*
 * Composable functions for a join screen, each taking a Composer and a changed bitmask, opening a
 * restart group and skipping its body when no argument changed. JoinPage is the entry point: it
 * lays out a bordered or plain row, shows an accepted user's label with avatar content, and places
 * JoinScreen beside a shared content slot whose order depends on whether the config marks a large
 * screen. JoinScreen, JoinInviteSection and JoinLoading each wrap a content object built from
 * their arguments and hand it to ComposeHelper.renderBadgeLabel. When the runtime returns a
 * restart scope, each function stores a block holding its arguments so the scope can call it
 * again.
 */
package unnamed;

import com.google.android.libraries.social.peoplekit.collaborations.datamodels.User;
import com.google.android.libraries.social.peoplekit.collaborations.join.PeopleKitCollaborationsJoinUiConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfigImpl;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public abstract class JoinUiKt {

    public static final void JoinScreen(JoinHandler joinHandler, JoinUiState state, PeopleKitCollaborationsJoinUiConfig config, Function1 onJoinResult, Composer composer, int changed) {
        // Every path must close this group through endRestartGroup, the skip path included.
        composer.startRestartGroup(-75217931);
        // Each parameter owns a group of bits in the changed mask
        int changed2 = changed;
        // A zero slot means the caller did not report whether the argument changed, so it is
        // compared here: 4 marks changed and 2 marks same. JoinPage fills these slots itself, so
        // no comparison is made when it is the caller.
        if ((changed & 6) == 0) {
            changed2 |= (composer.changed(joinHandler) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            changed2 |= (composer.changed(state) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            changed2 |= (composer.changed(config) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            changed2 |= (composer.changed(onJoinResult) ? 2048 : 1024);
        }
        // The mask 1171 takes bit 0 plus the low bit of each two-bit slot (2, 16, 128, 1024). When
        // every argument reports same, those bits sum to 1170 with bit 0 clear, so the body may be
        // skipped. A changed argument sets 4, 32, 256 or 2048 instead, leaving its low bit clear
        // and making the test true.
        if (composer.shouldExecute(changed2 & 1, (changed2 & 1171) != 1170)) {
            // The same content class is built with tag 1 here and tag 0 in JoinLoading, so the tag
            // is what tells the two uses apart.
            CollaborationsJoinContent bodyContent = new CollaborationsJoinContent((byte) 1);
            bodyContent.state = state;
            bodyContent.uiConfig = config;
            bodyContent.viewModel = joinHandler;
            bodyContent.callback = onJoinResult;
            ComposeHelper.renderBadgeLabel(194301, null, SubscriptionUtils.updateSubscription(199807261, bodyContent, composer), composer, 3078, 6);
        } else {
            // A skipped body still has to close its group, which skipToGroupEnd does.
            composer.skipToGroupEnd();
        }
        // The restart block keeps the caller's original mask, not changed2, so a restart begins
        // from the caller's flags.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            RecomposeJoinUi block = new RecomposeJoinUi();
            block.viewModel = joinHandler;
            block.state = state;
            block.config = config;
            block.callback = onJoinResult;
            block.changed = (short) changed;
            endRestartGroup.block = block;
        }
    }

    public static final void JoinInviteSection(JoinHandler joinHandler, JoinUiState state, PeopleKitCollaborationsJoinUiConfig config, JoinCallbacks actions, Composer composer, int changed) {
        composer.startRestartGroup(270578361);
        // Unlike JoinScreen, these slot bits are ORed in without checking the caller's mask, and
        // actions is compared by instance identity through changedInstance.
        int changed2 = changed | (composer.changed(joinHandler) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changed(config) ? 256 : 128) | (composer.changedInstance(actions) ? 2048 : 1024);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 1171) != 1170)) {
            // Remembered values are read in slot order, so the flag must be the first slot. The
            // shared sentinel object marks an empty slot on first composition; a mutable state
            // starting at false is then created and stored.
            Object rememberedValue = composer.rememberedValue();
            Object emptySlot = SharedObjectHolder.sharedObject;
            if (rememberedValue == emptySlot) {
                rememberedValue = StateHolders.createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            // The same flag goes to the button content and to both dialog callbacks, so they all
            // act on one state.
            ValueHolder7 showDialog = (ValueHolder7) rememberedValue;
            JoinButtonContent bodyContent = new JoinButtonContent();
            bodyContent.state = state;
            bodyContent.config = config;
            bodyContent.onJoin = joinHandler;
            bodyContent.actions = actions;
            bodyContent.eventLogger = showDialog;
            ComposeHelper.renderBadgeLabel(234383, null, SubscriptionUtils.updateSubscription(-1830064495, bodyContent, composer), composer, 3078, 6);
            // Reading the flag here ties this scope to it. While true, a replace group holds the
            // dialog's strings and two remembered callbacks. While false, an empty group under a
            // different key is opened, so the dialog's slots are dropped when it hides.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-851984505);
                String stringResource = StringResources.stringResource(2132021205, composer);
                String stringResource2 = StringResources.stringResource(2132021204, composer);
                String stringResource3 = StringResources.stringResource(2132021182, composer);
                // Both callbacks are created once each time the dialog group is entered, tags 0
                // and 1 telling them apart, and each keeps the flag.
                Object rememberedFirst = composer.rememberedValue();
                if (rememberedFirst == emptySlot) {
                    ClickCallback clickCallback = new ClickCallback((byte) 0);
                    rememberedFirst = clickCallback;
                    clickCallback.holder = showDialog;
                    composer.updateRememberedValue(rememberedFirst);
                }
                Supplier2 firstCallback = (Supplier2) rememberedFirst;
                Object rememberedSecond = composer.rememberedValue();
                if (rememberedSecond == emptySlot) {
                    ClickCallback clickCallback2 = new ClickCallback((byte) 1);
                    rememberedSecond = clickCallback2;
                    clickCallback2.holder = showDialog;
                    composer.updateRememberedValue(rememberedSecond);
                }
                Supplier2 secondCallback = (Supplier2) rememberedSecond;
                // A null large-screen flag counts as false here and throughout JoinPage.
                Boolean isLargeScreen = config.U;
                ComposeContentHelper.renderWithDefaults(stringResource, stringResource2, stringResource3, firstCallback, secondCallback, isLargeScreen != null ? isLargeScreen.booleanValue() : false, composer, 224256);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-851459799);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // This restart block uses tag 1; JoinLoading's uses tag 2 and JoinPage builds tags 0
            // and 3 as content. Unlike JoinScreen's block, it stores no changed mask.
            ContentLambda block = new ContentLambda((byte) 1);
            block.third = joinHandler;
            block.second = state;
            block.first = config;
            block.fourth = actions;
            endRestartGroup2.block = block;
        }
    }

    public static final void JoinLoading(JoinHandler joinHandler, JoinUiState state, PeopleKitCollaborationsJoinUiConfig config, JoinCallbacks actions, Composer composer, int changed) {
        composer.startRestartGroup(-1194720003);
        // Same flag computation and skip test as JoinInviteSection; the body differs from
        // JoinScreen's only by the content tag and by passing actions as the callback.
        int changed2 = changed | (composer.changed(joinHandler) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changed(config) ? 256 : 128) | (composer.changedInstance(actions) ? 2048 : 1024);
        if (composer.shouldExecute(changed2 & 1, (changed2 & 1171) != 1170)) {
            CollaborationsJoinContent bodyContent = new CollaborationsJoinContent((byte) 0);
            bodyContent.state = state;
            bodyContent.uiConfig = config;
            bodyContent.viewModel = joinHandler;
            bodyContent.callback = actions;
            ComposeHelper.renderBadgeLabel(276313, null, SubscriptionUtils.updateSubscription(-1277875499, bodyContent, composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            ContentLambda block = new ContentLambda((byte) 2);
            block.third = joinHandler;
            block.second = state;
            block.first = config;
            block.fourth = actions;
            endRestartGroup2.block = block;
        }
    }

    public static final void JoinPage(JoinHandler joinHandler, JoinUiState state, PeopleKitCollaborationsJoinUiConfig config, Account account, PeopleKitConfig peopleKitConfig, JoinCallbacks actions, AvatarProvider avatarProvider, Function1 onJoinResult, Composer composer, int changed) {
        composer.startRestartGroup(-81894260);
        // Boxed mask passed when the shared content lambda is invoked in either layout branch.
        Integer contentChanged = 6;
        // The eight arguments get two-bit slots starting at bits 1, 4, 7, 10, 13, 16, 19 and 22,
        // whose low values are 2, 16, 128, 1024, 8192, 65536, 524288 and 4194304.
        int changed2 = changed | (composer.changed(joinHandler) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changed(config) ? 256 : 128) | (composer.changed(account) ? 2048 : 1024) | (composer.changed(peopleKitConfig) ? 16384 : 8192) | (composer.changedInstance(actions) ? 131072 : 65536) | (composer.changed(avatarProvider) ? 1048576 : 524288) | (composer.changed(onJoinResult) ? 8388608 : 4194304);
        // 4793490 is the sum of those low slot bits, so the body is skipped only when all eight
        // arguments report same and bit 0 is clear.
        if (composer.shouldExecute(changed2 & 1, (4793491 & changed2) != 4793490)) {
            Boolean isLargeScreen = config.U;
            // Horizontal padding is 20 on normal screens and 26 when the config marks a large
            // screen.
            float horizontalPadding = 20.0F + ((isLargeScreen != null ? isLargeScreen.booleanValue() : false) ? 6.0F : 0.0F) + 0.0F;
            boolean bordered = state.bordered;
            EmptyModifier emptyModifier = EmptyModifier.instance;
            Modifier baseModifier;
            // Each branch opens a replace group under its own key so that toggling bordered does
            // not mix their slots. The bordered branch adds a border in the palette colour, then
            // applies the theme's primary colour with a rounded shape.
            if (bordered) {
                composer.startReplaceGroup(-169876145);
                baseModifier = AnimationModifiers.applyAnimation(ModifierKt.withBorder(emptyModifier, ColorPalette.borderColor()), ((ThemeValues) composer.consume(LocalTheme.key)).colors.primary, RoundedShape.instance);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-169708652);
                composer.endGroup(false);
                baseModifier = emptyModifier;
            }
            WeakHashMap viewHolders = InsetsHolder.viewHolders;
            // The root modifier wraps, from the inside out, the base modifier, window insets
            // limited to a side set that differs between large and normal screens, the computed
            // horizontal padding with 16 vertical, and full width.
            Modifier rootModifier = ModifierUtils.fillWidth(PaddingModifiers.padding(InsetsModifiers.insetsPadding(baseModifier, InsetsSides.only(LocalInsets.current(composer).insets, (isLargeScreen != null ? isLargeScreen.booleanValue() : false) ? 32 : 47)), horizontalPadding, 16.0F), 1.0F);
            SpacedArrangement spacing = RoundedCorners.spacedBy(12.0F);
            VerticalAlignment centerVertically = Arrangement.centerVertically;
            // Children of the root node are centred vertically, with 12 between them.
            LayoutPolicy rowPolicy = RowPolicies.rememberPolicy(spacing, centerVertically, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            Paint localMap = composer.getCompositionContext();
            Modifier materialized = RememberHelper.materialize(composer, rootModifier);
            LayoutNodeCompanion.instance.getClass();
            // A layout node is emitted in a fixed order: start the node, create it when inserting
            // or reuse the existing one, update the policy, composition context and key hash, run
            // initialize, then apply the materialized modifier. The inner box or column repeats
            // this order, and each node is closed with endGroup(true).
            composer.startNode();
            boolean inserting = composer.inserting;
            Supplier2 constructor = ComposeConstants2.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TwoArgFunction policyUpdater = ComposeConstants.firstLambda;
            ComposeUtils.updateIfChanged(policyUpdater, composer, rowPolicy);
            TwoArgFunction localsUpdater = ComposeConstants.secondLambda;
            ComposeUtils.updateIfChanged(localsUpdater, composer, localMap);
            Integer boxedKeyHash = keyHash;
            TwoArgFunction keyHashUpdater = ComposeConstants.fourthLambda;
            ComposeUtils.updateIfChanged(keyHashUpdater, composer, boxedKeyHash);
            ComposeUtils.initialize(composer);
            TwoArgFunction modifierUpdater = ComposeConstants.thirdLambda;
            ComposeUtils.updateIfChanged(modifierUpdater, composer, materialized);
            User user = state.user;
            // The user label is shown only for an accepted state with a user. Otherwise an empty
            // group under another key stands in, so later slots keep their positions.
            if (user != null && state.isAccepted()) {
                composer.startReplaceGroup(1035613064);
                Boolean isAccepted = state.isAccepted();
                boolean handlerChanged = composer.changed(joinHandler);
                Object rememberedValue = composer.rememberedValue();
                // The handler lambda is rebuilt when joinHandler changes or on first composition.
                // It is handed on together with the user and the accepted flag.
                if (handlerChanged || rememberedValue == SharedObjectHolder.sharedObject) {
                    rememberedValue = new HostSuspendLambda(joinHandler, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                ComposeHelpers2.rememberTwoKeyedNode(user, isAccepted, (TwoArgFunction) rememberedValue, composer);
                // The label is formatted with the user's V field. The client name is read through
                // a cast, so peopleKitConfig must be a PeopleKitConfigImpl or the cast throws.
                String stringResource = StringResources.formattedStringResource(2132021186, new Object[]{user.V}, composer);
                String clientName = ((PeopleKitConfigImpl) peopleKitConfig).U;
                ContentLambda contentLambda = new ContentLambda((byte) 3);
                contentLambda.first = account;
                contentLambda.second = peopleKitConfig;
                contentLambda.third = user;
                contentLambda.fourth = avatarProvider;
                LabelText.render(stringResource, clientName, SubscriptionUtils.updateSubscription(-324685223, contentLambda, composer), composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1036324204);
                composer.endGroup(false);
            }
            // Content tag 0 captures config, state, handler and actions. It is built before the
            // branch so both layouts invoke the same content.
            ContentLambda invalidateGroup2 = new ContentLambda((byte) 0);
            invalidateGroup2.first = config;
            invalidateGroup2.second = state;
            invalidateGroup2.third = joinHandler;
            invalidateGroup2.fourth = actions;
            ComposableContent content = SubscriptionUtils.updateSubscription(-693913606, invalidateGroup2, composer);
            // On large screens, a full-width box holds a weight-1 spacer, then JoinScreen, then a
            // 16-high spacer and the content when the state is accepted.
            if (isLargeScreen != null ? isLargeScreen.booleanValue() : false) {
                composer.startReplaceGroup(1036696018);
                Modifier fillModifier = ModifierUtils.fillWidth(emptyModifier, 1.0F);
                BoxLayout boxPolicy = BoxMeasure.rememberBoxPolicy(RoundedCorners.start, Arrangement.topStart, composer, 6);
                int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                Paint boxLocalMap = composer.getCompositionContext();
                Modifier boxModifier = RememberHelper.materialize(composer, fillModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateIfChanged(policyUpdater, composer, boxPolicy);
                ComposeUtils.updateIfChanged(localsUpdater, composer, boxLocalMap);
                ComposeUtils.updateIfChanged(keyHashUpdater, composer, boxKeyHash);
                ComposeUtils.initialize(composer);
                ComposeUtils.updateIfChanged(modifierUpdater, composer, boxModifier);
                SpacerLayout.spacer(composer, new WeightModifier(1.0F, true));
                // The forwarded mask keeps bits 1-2, 4-5 and 7-8 (0x1b6) for handler, state and
                // config. It shifts onJoinResult's slot down 12, from bits 22-23 to bits 10-11
                // (0xc00), where JoinScreen reads its fourth argument; for a changed callback,
                // 8388608 >> 12 is 2048.
                JoinUiKt.JoinScreen(joinHandler, state, config, onJoinResult, composer, changed2 & 0x1b6 | changed2 >> 12 & 0xc00);
                if (state.isAccepted()) {
                    composer.startReplaceGroup(-1279737878);
                    SpacerLayout.spacer(composer, ModifierUtils.heightDp(16.0F));
                    content.invoke(composer, contentChanged);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1279653310);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // On normal screens the container uses a row policy spaced by 4 and puts the
                // content, when accepted, before JoinScreen, reversing the large-screen order.
                composer.startReplaceGroup(1037042536);
                Modifier fillModifier = ModifierUtils.fillWidth(emptyModifier, 1.0F);
                LayoutPolicy columnPolicy = RowPolicies.rememberPolicy(RoundedCorners.spacedBy(4.0F), centerVertically, composer, 6);
                int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                Paint columnLocalMap = composer.getCompositionContext();
                Modifier columnModifier = RememberHelper.materialize(composer, fillModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateIfChanged(policyUpdater, composer, columnPolicy);
                ComposeUtils.updateIfChanged(localsUpdater, composer, columnLocalMap);
                ComposeUtils.updateIfChanged(keyHashUpdater, composer, columnKeyHash);
                ComposeUtils.initialize(composer);
                ComposeUtils.updateIfChanged(modifierUpdater, composer, columnModifier);
                if (state.isAccepted()) {
                    composer.startReplaceGroup(239534968);
                    content.invoke(composer, contentChanged);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(239570525);
                    composer.endGroup(false);
                }
                JoinUiKt.JoinScreen(joinHandler, state, config, onJoinResult, composer, changed2 & 0x1b6 | changed2 >> 12 & 0xc00);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the root node started before the user label.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures all eight arguments but, unlike JoinScreen's, no changed
        // mask.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            DataUpdateLambda block = new DataUpdateLambda();
            block.viewModel = joinHandler;
            block.state = state;
            block.config = config;
            block.account = account;
            block.peopleKitConfig = peopleKitConfig;
            block.callbacks = actions;
            block.avatarProvider = avatarProvider;
            block.onJoinResult = onJoinResult;
            endRestartGroup.block = block;
        }
    }
}
