/*
 * Implements StyleSpec for a step that renders a join-permissions modal. drawContent reads the
 * view model's PermissionsConfig and requires a group id, a PeopleKitConfig and a
 * PermissionsJoinConfig. It then resolves a string provider, an optional preview provider and an
 * action handler by id through the view model, each remembered in the composer against the current
 * shared state value. Everything resolved goes into a JoinPermissionsContent and is rendered.
 * Whichever way a pass ends, a non-null restart scope gets a ComposeModalRestarter holding the
 * same arguments; sendCancelled separately builds a cancelled response.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.chrome.datasharing.configs.ChromeGroupActionHandler;
import com.google.android.libraries.chrome.datasharing.configs.ChromeGroupStringProvider;
import com.google.android.libraries.sharing.sharekit.config.PeopleKitConfigKey;
import com.google.android.libraries.sharing.sharekit.config.PermissionsJoinConfig;
import com.google.android.libraries.sharing.sharekit.config.PermissionsJoinConfigKey;
import com.google.android.libraries.sharing.sharekit.data.PermissionsConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

public final class JoinPermissionsStep implements StyleSpec {
    /**
     * Shared by every failure branch of drawContent, each of which sets its own source location
     * before logging.
     */
    public static final ClassNameLogger LOGGER = ClassNameLogger.fromClassName("com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep");

    public StepModifier modifier;
    public String title;
    public StepIcon icon;
    /**
     * Returned by isSelectable; isEnabled ignores it and always returns false.
     */
    public boolean enabled;
    public EnterSpec enterTransition;
    public BrushTransitionSpec exitTransition;
    public boolean visible;
    public BiasAlignment border;

    @Override
    public final ColorValue getEnterTransition(Composer composer) {
        // The start and end calls must pair up; the result is the background color of the theme
        // consumed from LocalTheme.
        composer.startGroup(780534199);
        long val = ((ThemeValues) composer.consume(LocalTheme.KEY)).colorScheme.background;
        composer.end(false);
        return ColorValue.of(val);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return enabled;
    }

    @Override
    public final String getLabel() {
        return title;
    }

    @Override
    public final StepIcon getColors() {
        return icon;
    }

    /**
     * Shows the join modal; when a required config or provider is missing, logs it and invalidates
     * the given callback instead.
     */
    @Override
    public final void drawContent(final ShareKitViewModel viewModel, final ShareStepState shareStepState, InvalidationCallback brushInput, Composer composer, int changedFlags) {
        // Holds a three-bit slot per argument: viewModel from bit 1, shareStepState from bit 4,
        // brushInput from bit 7 and this from bit 10. Within a computed slot the lower value means
        // unchanged, so viewModel adds 2 when unchanged and 4 when changed.
        int stateFlags;
        // Every path below calls endRestartGroup exactly once before returning, so the group stays
        // balanced.
        composer.startRestartGroup(155035699);
        // A slot is computed only when the caller's changedFlags left it empty; bit 8 selects
        // changedInstance over changed for viewModel, and bit 0x40 does the same for
        // shareStepState.
        if ((changedFlags & 6) == 0) {
            int mul = (changedFlags & 8) == 0 ? (composer.changed(viewModel) ? 1 : 0) : (composer.changedInstance(viewModel) ? 1 : 0);
            stateFlags = changedFlags | (2 << mul);
        } else {
            stateFlags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            int mul = (changedFlags & 0x40) == 0 ? (composer.changed(shareStepState) ? 1 : 0) : (composer.changedInstance(shareStepState) ? 1 : 0);
            stateFlags |= 16 << mul;
        }
        // brushInput and this are always compared with changedInstance, with no caller bit
        // choosing the comparison.
        if ((changedFlags & 0x180) == 0) {
            stateFlags |= 128 << (composer.changedInstance(brushInput) ? 1 : 0);
        }
        if ((changedFlags & 0xC00) == 0) {
            stateFlags |= 1024 << (composer.changedInstance(this) ? 1 : 0);
        }
        // True only when bit 0 is clear and each of the four slots has its lower bit set. All four
        // unchanged gives 2+16+128+1024 = 1170; if viewModel changed, its slot holds 4, the masked
        // value is 1168 and the body runs.
        boolean skip = (stateFlags & 0x493) == 1170;
        ScopeUpdateScope scopeUpdateScope;
        ComposeModalRestarter restarter;
        // Leaving this block by break or by falling out of it registers the restarter below; a
        // plain return skips registration because the scope was null.
        restart:
        {
            // When the composer declines to execute, skipToGroupEnd skips the body, but the group
            // is still ended and the restarter still registered.
            if (composer.shouldExecute(stateFlags & 1, !skip)) {
                PermissionsConfig permissionsConfig = viewModel.state.permissionsConfig;
                String groupId = permissionsConfig.X;
                String groupActionHandlerId = permissionsConfig.Y;
                String groupStringProviderId = permissionsConfig.Z;
                // Only the group id is required here; null provider ids are not checked until
                // their lookups below. Each failure branch passes its own code, 0 to 4, to
                // ComposeModalRestarter, and the full path uses 5.
                if (groupId == null) {
                    ((LogBuilder) LOGGER.severe().setSource("com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep", 112, "ComposeModal", "java/com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep.kt"))
                            .log("PermissionsConfig.groupId is required.");
                    // The callback is invalidated before the restart group ends, and nothing is
                    // rendered for this pass.
                    brushInput.invalidate();
                    scopeUpdateScope = composer.endRestartGroup();
                    if (scopeUpdateScope != null) {
                        restarter = new ComposeModalRestarter((byte) 0);
                        break restart;
                    }
                    return;
                }
                // Entries are looked up by key; a null result means the entry is missing.
                PeopleKitConfig peopleKitConfig = (PeopleKitConfig) permissionsConfig.e(PeopleKitConfigKey.U);
                if (peopleKitConfig == null) {
                    ((LogBuilder) LOGGER.severe().setSource("com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep", 118, "ComposeModal", "java/com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep.kt"))
                            .log("PermissionsConfig[PeopleKitConfigKey] is required.");
                    brushInput.invalidate();
                    scopeUpdateScope = composer.endRestartGroup();
                    if (scopeUpdateScope != null) {
                        restarter = new ComposeModalRestarter((byte) 1);
                        break restart;
                    }
                    return;
                }
                PermissionsJoinConfig joinConfig = (PermissionsJoinConfig) permissionsConfig.e(PermissionsJoinConfigKey.U);
                if (joinConfig == null) {
                    ((LogBuilder) LOGGER.severe().setSource("com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep", 124, "ComposeModal", "java/com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep.kt"))
                            .log("PermissionsConfig[PermissionsJoinConfigKey] is required.");
                    brushInput.invalidate();
                    scopeUpdateScope = composer.endRestartGroup();
                    if (scopeUpdateScope != null) {
                        restarter = new ComposeModalRestarter((byte) 2);
                        break restart;
                    }
                    return;
                }
                // Its value is what each remembered lookup below is compared against.
                StateHolder stateHolder = RememberedStateHolder.rememberSharedState(FlowUtils.ofSeq(viewModel.valueFlow), composer);
                // rememberedValue returns this object when a slot has never been written, so the
                // first pass always resolves.
                Object empty = SharedObjectHolder.sharedObject;

                // Each provider is resolved again whenever the shared state changes.
                boolean stringsChanged = composer.changed(stateHolder.getValue());
                Object rememberedStrings = composer.rememberedValue();
                if (stringsChanged || rememberedStrings == empty) {
                    // A null id skips the lookup and stores null, which the check below then
                    // reports as not found.
                    if (groupStringProviderId != null) {
                        rememberedStrings = viewModel.resolveImplementation(ChromeGroupStringProvider.class, groupStringProviderId);
                    } else {
                        rememberedStrings = null;
                    }
                    composer.updateRememberedValue(rememberedStrings);
                }
                ChromeGroupStringProvider groupStringProvider = (ChromeGroupStringProvider) rememberedStrings;
                if (groupStringProvider == null) {
                    ((LogBuilder) LOGGER.severe().setSource("com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep", 141, "ComposeModal", "java/com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep.kt"))
                            .log("GroupStringProvider not found: %s", groupStringProviderId);
                    brushInput.invalidate();
                    scopeUpdateScope = composer.endRestartGroup();
                    if (scopeUpdateScope != null) {
                        restarter = new ComposeModalRestarter((byte) 3);
                        break restart;
                    }
                    return;
                }
                StringsState stringsState = GroupStrings.remember(groupStringProvider, composer);

                // This slot and the two after it each call changed on the same shared value, like
                // the strings slot, so all four are refreshed together when that value changes.
                boolean previewChanged = composer.changed(stateHolder.getValue());
                Object rememberedPreview = composer.rememberedValue();
                if (previewChanged || rememberedPreview == empty) {
                    // The preview provider id comes from the join config, and unlike the other two
                    // lookups a null result is accepted and passed on to the content.
                    String groupPreviewProviderId = joinConfig.V;
                    if (groupPreviewProviderId != null) {
                        rememberedPreview = viewModel.resolveImplementation(ValueMapHolder.class, groupPreviewProviderId);
                    } else {
                        rememberedPreview = null;
                    }
                    composer.updateRememberedValue(rememberedPreview);
                }
                ValueMapHolder groupPreviewProvider = (ValueMapHolder) rememberedPreview;

                boolean handlerChanged = composer.changed(stateHolder.getValue());
                Object rememberedHandler = composer.rememberedValue();
                if (handlerChanged || rememberedHandler == empty) {
                    if (groupActionHandlerId != null) {
                        rememberedHandler = viewModel.resolveImplementation(ChromeGroupActionHandler.class, groupActionHandlerId);
                    } else {
                        rememberedHandler = null;
                    }
                    composer.updateRememberedValue(rememberedHandler);
                }
                ChromeGroupActionHandler groupActionHandler = (ChromeGroupActionHandler) rememberedHandler;
                if (groupActionHandler == null) {
                    ((LogBuilder) LOGGER.severe().setSource("com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep", 165, "ComposeModal", "java/com/google/android/libraries/sharing/sharekit/control/permissions/join/JoinPermissionsStep.kt"))
                            .log("GroupActionHandler not found: %s", groupActionHandlerId);
                    brushInput.invalidate();
                    scopeUpdateScope = composer.endRestartGroup();
                    if (scopeUpdateScope != null) {
                        restarter = new ComposeModalRestarter((byte) 4);
                        break restart;
                    }
                    return;
                }

                // The context is read on every pass but only captured when the action below is
                // rebuilt.
                Context context = (Context) composer.consume(LocalContext.KEY);
                String actionArgument = permissionsConfig.a0;
                boolean actionChanged = composer.changed(stateHolder.getValue());
                Object rememberedAction = composer.rememberedValue();
                // Because the action is rebuilt only on the first pass or when the shared value
                // changes, it keeps the context, view model and configs of the pass that built it.
                if (actionChanged || rememberedAction == empty) {
                    JoinModalAction joinAction;
                    // Without an action argument the stored action is null, and the content
                    // receives a null modalAction.
                    if (actionArgument != null) {
                        joinAction = new JoinModalAction();
                        joinAction.step = this;
                        joinAction.viewModel = viewModel;
                        joinAction.argument = actionArgument;
                        joinAction.context = context;
                        joinAction.peopleKitConfig = peopleKitConfig;
                    } else {
                        joinAction = null;
                    }
                    composer.updateRememberedValue(joinAction);
                    rememberedAction = joinAction;
                }
                ModalAction modalAction = (ModalAction) rememberedAction;

                // A new content object is built on every pass that gets here, carrying every
                // resolved value and the original arguments.
                JoinPermissionsContent content = new JoinPermissionsContent((byte) 0);
                content.permissionsConfig = permissionsConfig;
                content.viewModel = viewModel;
                content.peopleKitConfig = peopleKitConfig;
                content.joinConfig = joinConfig;
                content.groupId = groupId;
                content.groupPreviewProvider = groupPreviewProvider;
                content.groupActionHandler = groupActionHandler;
                content.shareStepState = shareStepState;
                content.modalAction = modalAction;
                content.brushInput = brushInput;
                content.stringsState = stringsState;
                ComposeHelper.renderBadgeLabel(234384, null, SubscriptionUtils.updateSubscription(-1800768677, content, composer), composer, 3078, 6);
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdateScope = composer.endRestartGroup();
            // A null scope means there is nothing to restart, so no restarter is created.
            if (scopeUpdateScope == null) {
                return;
            }
            restarter = new ComposeModalRestarter((byte) 5);
        }
        // The restarter keeps the caller's original changedFlags, not the computed stateFlags,
        // along with every argument.
        restarter.step = this;
        restarter.viewModel = viewModel;
        restarter.shareStepState = shareStepState;
        restarter.brushInput = brushInput;
        restarter.changedFlags = changedFlags;
        scopeUpdateScope.updateBlock = restarter;
    }

    @Override
    public final EnterSpec getEnterSpec() {
        return enterTransition;
    }

    @Override
    public final BrushTransitionSpec getExitSpec() {
        return exitTransition;
    }

    @Override
    public final boolean isAnimated() {
        return visible;
    }

    /**
     * Identical to getEnterTransition apart from its group key.
     */
    @Override
    public final ColorValue getExitTransition(Composer composer) {
        composer.startGroup(-181320743);
        long val = ((ThemeValues) composer.consume(LocalTheme.KEY)).colorScheme.background;
        composer.end(false);
        return ColorValue.of(val);
    }

    @Override
    public final BiasAlignment getTheme() {
        return border;
    }

    /**
     * Sets the holder's status to CANCELLED first, then attaches a response built from the default
     * instance whose cancelled field carries the given flag.
     */
    public static final void sendCancelled(final boolean cancelled, final MessageBuilderHolder messageHolder) {
        messageHolder.setStatus(ResultStatus.CANCELLED);
        ResponseProto defaultInstance = ResponseProto.DEFAULT_INSTANCE;
        ProtoBuilder commandProtoBuilder = new ResponseProtoBuilder(defaultInstance);
        // Called before writing through instance so the writes land on a message held by this
        // builder.
        commandProtoBuilder.ensureMutable();
        ResponseProto target = (ResponseProto) commandProtoBuilder.instance;
        // Bit 2 marks cancelled_ as set, so even a false flag is recorded in the built message.
        target.bitField |= 2;
        target.cancelled_ = cancelled;
        ResponseProto responseProto = (ResponseProto) commandProtoBuilder.build();
        messageHolder.setResponse(responseProto);
    }
}
