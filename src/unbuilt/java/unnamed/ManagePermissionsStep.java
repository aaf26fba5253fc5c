/*
 * A permissions-management step of a share dialog, drawn with Compose. Its getters return stored
 * fields, and both transition colors come from the current theme's surface color. drawContent
 * resolves, in order, the PeopleKit config, the manage config, a group string provider and a group
 * action handler. If any is missing, it logs, dismisses the dialog, registers a scope consumer and
 * returns. Once all are present it builds a fetch callback, packs everything into a ShareStepBody
 * and renders it. Lookups are remembered in the composition and redone when the shared state map
 * changes.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.chrome.datasharing.configs.ChromeGroupActionHandler;
import com.google.android.libraries.chrome.datasharing.configs.ChromeGroupStringProvider;
import com.google.android.libraries.sharing.sharekit.config.PeopleKitConfigKey;
import com.google.android.libraries.sharing.sharekit.config.PermissionsManageConfig;
import com.google.android.libraries.sharing.sharekit.config.PermissionsManageConfigKey;
import com.google.android.libraries.sharing.sharekit.data.PermissionsConfig;
import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import java.util.Map;

public final class ManagePermissionsStep implements StyleSpec {
    /**
     * One logger for the class, used for every severe log written when drawContent aborts.
     */
    public static final ClassNameLogger logger = ClassNameLogger.fromClassName("com/google/android/libraries/sharing/sharekit/control/permissions/manage/ManagePermissionsStep");

    
    @Override
    public final ColorConverter2 getEnterTransition(ComposeContext composer) {
        // The theme is read inside its own replaceable group, which is closed before the color is
        // wrapped.
        composer.startReplaceableGroup(405169576);
        ThemeValues themeValues = (ThemeValues) composer.consume(LocalTheme.key);
        long surfaceColor = themeValues.colorScheme.surface;
        composer.endGroup(false);
        return ColorConverter2.of(surfaceColor);
    }

    @Override
    public final boolean isEnabled() {
        // Always false, whatever the enabled field holds; that field only drives isSelectable.
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return this.enabled;
    }

    @Override
    public final String getLabel() {
        return this.groupId;
    }

    @Override
    public final StepIcon getColors() {
        return this.modifiers;
    }

    @Override
    public final void drawContent(ShareKitViewModel viewModel, ResultSink2 resultSink, Supplier2 dialogSupplier, ComposeContext composer, int changed) {
        composer.startRestartGroup(-1215414492);
        // Each argument adds a 2-bit code, shifted once if the composer reports it changed: 4 or 2
        // for the view model, and likewise 32 or 16, 256 or 128, 2048 or 1024 for the other three.
        int dirty = changed | (2 << (composer.changed(viewModel) ? 1 : 0));
        dirty |= (16 << (composer.changedInstance(resultSink) ? 1 : 0));
        dirty |= (128 << (composer.changed(dialogSupplier) ? 1 : 0));
        dirty |= (1024 << (composer.changed(this) ? 1 : 0));
        int flags = dirty & 1;
        // 0x493 keeps bit 0 and the unchanged bits of all four arguments; with changed 0 and
        // nothing changed, dirty is 2|16|128|1024 = 1170, so the condition is false and the
        // composer may skip the body.
        int condition = dirty & 0x493;
        if (composer.shouldCompose(flags, condition != 1170)) {
            PermissionsConfig permissionsConfig = viewModel.configuration.permissionsConfig;
            // Each required piece is checked in turn, and any failure dismisses the dialog and
            // exits before later lookups run.
            PeopleKitConfig peopleKitConfig = (PeopleKitConfig) permissionsConfig.e(PeopleKitConfigKey.U);
            String groupActionHandlerId = permissionsConfig.Y;
            String groupStringProviderId = permissionsConfig.Z;
            if (peopleKitConfig == null) {
                FluentLoggerBase logger = ManagePermissionsStep.logger;
                ((LogApi) logger.severe().withLogSite("com/google/android/libraries/sharing/sharekit/control/permissions/manage/ManagePermissionsStep", 130, "ComposeModal", "java/com/google/android/libraries/sharing/sharekit/control/permissions/manage/ManagePermissionsStep.kt")).log("PermissionsConfig[PeopleKitConfigKey] is required.");
                dialogSupplier.dismiss();
                // Each early exit stores its own consumer, kinds 0 to 3 by failure, holding this
                // step and the three arguments, and returns before the trailing kind 4 consumer is
                // set.
                ScopeUpdate scope = composer.currentRecomposeScope();
                if (scope == null) return;
                SwitchingConsumer consumer = new SwitchingConsumer((byte)0);
                consumer.target = this;
                consumer.argumentOne = viewModel;
                consumer.argumentTwo = resultSink;
                consumer.argumentThree = dialogSupplier;
                scope.update = consumer;
                return;
            }

            PermissionsManageConfig manageConfig = (PermissionsManageConfig) permissionsConfig.e(PermissionsManageConfigKey.U);
            if (manageConfig == null) {
                FluentLoggerBase logger = ManagePermissionsStep.logger;
                ((LogApi) logger.severe().withLogSite("com/google/android/libraries/sharing/sharekit/control/permissions/manage/ManagePermissionsStep", 136, "ComposeModal", "java/com/google/android/libraries/sharing/sharekit/control/permissions/manage/ManagePermissionsStep.kt")).log("PermissionsConfig[PermissionsManageConfigKey] is required.");
                dialogSupplier.dismiss();
                ScopeUpdate scope = composer.currentRecomposeScope();
                if (scope == null) return;
                SwitchingConsumer consumer = new SwitchingConsumer((byte)1);
                consumer.target = this;
                consumer.argumentOne = viewModel;
                consumer.argumentTwo = resultSink;
                consumer.argumentThree = dialogSupplier;
                scope.update = consumer;
                return;
            }

            // The shared flow becomes remembered state; its map value is what invalidates the
            // remembered lookups below.
            StateHolder rememberedState = StateHolderFactory.rememberSharedState(FlowUtils.ofSeq(viewModel.sharedFlow), composer);
            
            // Remembered lookups are redone whenever the shared state map changes.
            boolean changedFlag = composer.changedInstance((Map) rememberedState.getValue());
            // rememberedValue takes no key, so each remembered lookup relies on being reached in
            // the same order on every pass; the sentinel marks a slot that has never been filled.
            Object remembered = composer.rememberedValue();
            Object empty = SharedObjectHolder.sharedObject;
            if (changedFlag || remembered == empty) {
                // A null provider id stores null without any lookup, which the next check then
                // reports as not found.
                remembered = groupStringProviderId != null ? (ChromeGroupStringProvider) viewModel.resolveImplementation(ChromeGroupStringProvider.class, groupStringProviderId) : null;
                composer.updateRememberedValue(remembered);
            }
            ChromeGroupStringProvider groupStringProvider = (ChromeGroupStringProvider) remembered;
            if (groupStringProvider == null) {
                FluentLoggerBase logger = ManagePermissionsStep.logger;
                ((LogApi) logger.severe().withLogSite("com/google/android/libraries/sharing/sharekit/control/permissions/manage/ManagePermissionsStep", 153, "ComposeModal", "java/com/google/android/libraries/sharing/sharekit/control/permissions/manage/ManagePermissionsStep.kt")).logFormat("GroupStringProvider not found: %s", groupStringProviderId);
                dialogSupplier.dismiss();
                ScopeUpdate scope = composer.currentRecomposeScope();
                if (scope == null) return;
                SwitchingConsumer consumer = new SwitchingConsumer((byte)2);
                consumer.target = this;
                consumer.argumentOne = viewModel;
                consumer.argumentTwo = resultSink;
                consumer.argumentThree = dialogSupplier;
                scope.update = consumer;
                return;
            }

            // The resolved provider is wrapped in remembered mutable state before it is passed to
            // the body.
            ValueHolder7 valueHolder = StateHolders.rememberMutableState(groupStringProvider, composer);

            boolean changedFlag2 = composer.changedInstance((Map) rememberedState.getValue());
            Object remembered2 = composer.rememberedValue();
            if (changedFlag2 || remembered2 == empty) {
                // Same pattern as the provider: a null handler id stores null and ends in the
                // not-found log.
                remembered2 = groupActionHandlerId != null ? (ChromeGroupActionHandler) viewModel.resolveImplementation(ChromeGroupActionHandler.class, groupActionHandlerId) : null;
                composer.updateRememberedValue(remembered2);
            }
            ChromeGroupActionHandler actionHandler = (ChromeGroupActionHandler) remembered2;
            if (actionHandler == null) {
                FluentLoggerBase logger = ManagePermissionsStep.logger;
                ((LogApi) logger.severe().withLogSite("com/google/android/libraries/sharing/sharekit/control/permissions/manage/ManagePermissionsStep", 169, "ComposeModal", "java/com/google/android/libraries/sharing/sharekit/control/permissions/manage/ManagePermissionsStep.kt")).logFormat("GroupActionHandler not found: %s", groupActionHandlerId);
                dialogSupplier.dismiss();
                ScopeUpdate scope = composer.currentRecomposeScope();
                if (scope == null) return;
                SwitchingConsumer consumer = new SwitchingConsumer((byte)3);
                consumer.target = this;
                consumer.argumentOne = viewModel;
                consumer.argumentTwo = resultSink;
                consumer.argumentThree = dialogSupplier;
                scope.update = consumer;
                return;
            }

            // The Android context comes from the composition rather than the view model and is
            // captured by the fetch callback.
            Context localContext = (Context) composer.consume(ContextLocal.key);

            String extraValue = permissionsConfig.a0;
            boolean changedFlag3 = composer.changedInstance((Map) rememberedState.getValue());
            Object remembered3 = composer.rememberedValue();
            if (changedFlag3 || remembered3 == empty) {
                PeopleFetchCallback fetchCallback;
                // Without the extra config value no callback is built, so the body receives a null
                // sink.
                if (extraValue != null) {
                    fetchCallback = new PeopleFetchCallback();
                    fetchCallback.step = this;
                    fetchCallback.viewModel = viewModel;
                    fetchCallback.value = extraValue;
                    fetchCallback.context = localContext;
                    fetchCallback.config = peopleKitConfig;
                } else {
                    fetchCallback = null;
                }
                composer.updateRememberedValue(fetchCallback);
                remembered3 = fetchCallback;
            }
            FetchAction sink = (FetchAction) remembered3;

            // Every piece resolved above, plus the result sink and dialog supplier, is handed to a
            // kind 0 body here.
            ShareStepBody lambda = new ShareStepBody((byte)0);
            lambda.permissionsConfig = permissionsConfig;
            lambda.viewModel = viewModel;
            lambda.config = peopleKitConfig;
            lambda.manageConfig = manageConfig;
            lambda.handler = actionHandler;
            lambda.state = resultSink;
            lambda.sink = sink;
            lambda.supplier = dialogSupplier;
            lambda.valueHolder = valueHolder;
            
            ComposeHelper.renderBadgeLabel(234673, null, ComposableLambdaFactory.create(-688911284, lambda, composer), composer, 0xC06, 0x6);
        } else {
            // Nothing relevant changed, so the previously emitted content is kept.
            composer.skipToGroupEnd();
        }

        // Reached after both a full render and a skip, so in either case the scope keeps this step
        // and the same three arguments.
        ScopeUpdate recomposeScope = composer.currentRecomposeScope();
        if (recomposeScope != null) {
            SwitchingConsumer consumer = new SwitchingConsumer((byte)4);
            consumer.target = this;
            consumer.argumentOne = viewModel;
            consumer.argumentTwo = resultSink;
            consumer.argumentThree = dialogSupplier;
            recomposeScope.update = consumer;
        }
    }

    @Override
    public final EnterSpec getEnterSpec() {
        // Like the other getters, this returns a field set from outside; nothing in this class
        // assigns it.
        return this.theme;
    }

    @Override
    public final BrushTransitionSpec getExitSpec() {
        return this.strings;
    }

    @Override
    public final ColorConverter2 getExitTransition(ComposeContext composer) {
        // Same color as the enter transition, under a different group key.
        composer.startReplaceableGroup(1416365642);
        ThemeValues themeValues = (ThemeValues) composer.consume(LocalTheme.key);
        long surfaceColor = themeValues.colorScheme.surface;
        composer.endGroup(false);
        return ColorConverter2.of(surfaceColor);
    }

    @Override
    public final StepAlignment getTheme() {
        return this.stepState;
    }

    public StepIcon modifiers;
    public EnterSpec theme;
    public StepAlignment stepState;
    public BrushTransitionSpec strings;
    public String groupId;
    public CoroutineScope3 sharingConfig;
    public boolean enabled;
}
