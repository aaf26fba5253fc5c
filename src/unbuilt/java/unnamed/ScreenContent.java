/*
 * Composable body of a share sheet. Inside one restart group it either rebuilds or skips,
 * depending on its dirty flags. A rebuild remembers a context-backed saveable factory, a
 * ShareKitNavigator wired to the factory's page host and the view model's route host, immutable
 * copies of the entries, a ContentState and a dismiss callback. It then hosts the bottom sheet,
 * installs event-queue, color and share effects, renders the body inside a dark theme and animates
 * visibility over 200 milliseconds. On exit the restart scope gets a ContentUpdater, so Content
 * can run again with the same view model and sink.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class ScreenContent {
    public Map entries;
    public Clock navigator;

    public final void Content(ShareKitViewModel viewModel, ResultSink2 sink, Composer composer, int changed) {
        Map entries = this.entries;
        // Both branches reach endRestartGroup below, which must pair with this start call.
        composer.startRestartGroup(1780067771);
        // Folds the caller's changed bits with change checks on viewModel, sink and this into one
        // dirty mask. The skip test and the later flag masks read this mask.
        int dirty = changed | 2 << (composer.changedInstance(viewModel) ? 1 : 0) | 16 << (composer.changed(sink) ? 1 : 0) | 128 << (composer.changedInstance(this) ? 1 : 0);
        // When shouldExecute is false, the whole body is skipped through skipToGroupEnd and the
        // previous output stays in place.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalsKey.lifecycleOwnerKey);
            SessionArg[] inputs = new SessionArg[0];
            Context context = (Context) composer.consume(ContextLocal.contextKey);
            Object[] inputsCopy = Arrays.copyOf(inputs, 0);
            RouteState routeState = new RouteState();
            NavStateRestorer saver = new NavStateRestorer();
            saver.context = context;
            FlowResult flow = RouteFlows.createFlow(routeState, saver);
            boolean contextChanged = composer.changedInstance(context);
            // Remembered slots are read in the order written on every composition, so any added
            // remember call must keep that order stable.
            Object factoryInit = composer.rememberedValue();
            Object empty = SharedObjectHolder.sharedObject;
            // sharedObject marks an unfilled slot. The supplier is recreated for a new Context
            // instance, so it matches the context just given to the saver.
            if (contextChanged || factoryInit == empty) {
                ContextSupplier2 contextSupplier = new ContextSupplier2();
                factoryInit = contextSupplier;
                contextSupplier.context = context;
                composer.updateRememberedValue(factoryInit);
            }
            SessionFactory3 factory = (SessionFactory3) RememberSaveableKt.rememberSaveable(inputsCopy, flow, (Supplier2) factoryInit, composer, 0);
            boolean factoryChanged = composer.changed(factory);
            int viewModelFlags = dirty & 0xe;
            // The navigator is rebuilt when the factory changes, when viewModel changes (its dirty
            // bits equal 4 or the composer reports a change), or when entries or the lifecycle
            // owner change.
            boolean navigatorStale = factoryChanged | (viewModelFlags == 4 || composer.changed(viewModel)) | composer.changed(entries) | composer.changed(lifecycleOwner);
            Object navigatorValue = composer.rememberedValue();
            if (navigatorStale || navigatorValue == empty) {
                // The previous navigator is removed from both listener lists first, so a replaced
                // navigator gets no further callbacks.
                if (navigatorValue instanceof ShareKitNavigator) {
                    ShareKitNavigator oldNavigator = (ShareKitNavigator) navigatorValue;
                    oldNavigator.navigator.pageHost.listeners.remove(oldNavigator);
                    oldNavigator.session.routeHost.listeners.remove(oldNavigator);
                }
                Object logger = ShareKitNavigator.logger;
                Clock clock = this.navigator;
                ShareKitNavigator shareNavigator = new ShareKitNavigator();
                navigatorValue = shareNavigator;
                shareNavigator.navigator = factory;
                shareNavigator.session = viewModel;
                shareNavigator.routeSteps = entries;
                shareNavigator.throttle = Stopwatch.start(clock);
                Boolean initial = false;
                shareNavigator.currentRouteState = FlowFactory.createMutableState(initial);
                shareNavigator.backStackState = FlowFactory.createMutableState(initial);
                shareNavigator.pendingRouteState = FlowFactory.createMutableState("");
                IceCreamApp routeBuilder = ImmutableMaps.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    entry.getKey();
                    entry.getValue();
                }
                ImmutableMaps.build(routeBuilder);

                PageHost pageHost = shareNavigator.navigator.pageHost;
                pageHost.listeners.add(navigatorValue);
                BoundedDeque backStack = pageHost.backStack;
                // If the page host already holds pages, its last owner is released and a route
                // change is committed before the navigator follows the view model.
                if (!backStack.isEmpty()) {
                    ShareOwner owner = (ShareOwner) backStack.last();
                    OwnerState ownerState = owner.state;
                    owner.release();
                    shareNavigator.commitRouteChange(false);
                }

                viewModel.routeHost.listeners.add(navigatorValue);
                // When the view model's current key maps to a StyleSpec, the back-stack state is
                // set to false and the navigator moves to that style's label.
                Object styleValue = shareNavigator.routeSteps.get(viewModel.keyHolder.key);
                if (styleValue instanceof StyleSpec) {
                    StyleSpec style = (StyleSpec) styleValue;
                    shareNavigator.backStackState.setValue(false);
                    shareNavigator.navigate(style.getLabel(), false);
                }

                // Registers handlers for five event classes on the sink, scoped to lifecycleOwner;
                // the three KeyedListener instances differ only in their byte tag.
                KeyedListener openListener = new KeyedListener((byte) 0);
                sink.register(ReflectionHolder.createKotlinClass(OpenShareEvent.class), lifecycleOwner, openListener);
                KeyedListener closeListener = new KeyedListener((byte) 1);
                sink.register(ReflectionHolder.createKotlinClass(CloseShareEvent.class), lifecycleOwner, closeListener);
                PermissionsAddCollaboratorsAction copyLinkAction = new PermissionsAddCollaboratorsAction();
                copyLinkAction.viewModel = shareNavigator;
                sink.register(ReflectionHolder.createKotlinClass(CopyLinkEvent.class), lifecycleOwner, copyLinkAction);
                KeyedListener resetListener = new KeyedListener((byte) 2);
                sink.register(ReflectionHolder.createKotlinClass(ResetEvent.class), lifecycleOwner, resetListener);
                ShareBackNavigationHandler dismissHandler = new ShareBackNavigationHandler();
                dismissHandler.navigator = shareNavigator;
                dismissHandler.sessionTerminator = sink;
                sink.register(ReflectionHolder.createKotlinClass(DismissEvent.class), lifecycleOwner, dismissHandler);
                composer.updateRememberedValue(navigatorValue);
            }

            ShareKitNavigator navigator = (ShareKitNavigator) navigatorValue;
            boolean entriesChanged = composer.changed(entries);
            Object allEntriesValue = composer.rememberedValue();
            // The full copy is rebuilt only when the entries map changes and is reused otherwise.
            if (entriesChanged || allEntriesValue == empty) {
                IceCreamApp allBuilder = ImmutableMaps.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    allBuilder.put(entry.getKey(), entry.getValue());
                }
                allEntriesValue = ImmutableMaps.build(allBuilder);
                composer.updateRememberedValue(allEntriesValue);
            }

            Map allEntries = (Map) allEntriesValue;
            boolean styleEntriesChanged = composer.changed(entries);
            Object styleEntriesValue = composer.rememberedValue();
            // Keeps only StyleSpec values: entries {a: StyleSpec, b: other} yield {a: StyleSpec}.
            if (styleEntriesChanged || styleEntriesValue == empty) {
                IceCreamApp styleBuilder = ImmutableMaps.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof StyleSpec) {
                        styleBuilder.put(key, value);
                    }
                }
                styleEntriesValue = ImmutableMaps.build(styleBuilder);
                composer.updateRememberedValue(styleEntriesValue);
            }

            Map styleEntries = (Map) styleEntriesValue;
            Object stateValue = composer.rememberedValue();
            // ContentState depends on no key, so it is created once and kept while this group
            // stays in composition.
            if (stateValue == empty) {
                stateValue = new ContentState();
                composer.updateRememberedValue(stateValue);
            }

            ContentState contentState = (ContentState) stateValue;
            NavLogger viewModelLogger = ShareKitViewModel.logger;
            int composedFlags = 8 | viewModelFlags;
            BooleanState visible = StateHolderFactory.rememberSharedState(viewModel.stateHolder.value, composer);
            boolean visibleChanged = composer.changed(visible);
            int sinkFlags = dirty & 0x30;
            // The dismiss callback is rebuilt when the visibility state changes or when the sink's
            // bits in dirty equal 32.
            boolean dismissStale = visibleChanged | sinkFlags == 32;
            Object dismissValue = composer.rememberedValue();
            if (dismissStale || dismissValue == empty) {
                DismissCallback dismissCallback = new DismissCallback();
                dismissValue = dismissCallback;
                dismissCallback.sink = sink;
                dismissCallback.visible = visible;
                composer.updateRememberedValue(dismissValue);
            }

            BottomSheetHost.host(null, (Supplier2) dismissValue, composer, 0);
            // effectFlags carries the viewModel and sink bits, with 8 also set, into the event
            // queue handler and the share effects.
            int effectFlags = composedFlags | sinkFlags;
            ShareNavigationKt.ExternalEventQueueHandler(viewModel, sink, composer, effectFlags);
            // The body captures visible, navigator, viewModel, sink, contentState, both entry maps
            // and the factory, and passes through updateSubscription into the dark theme wrapper.
            ScreenContentBody body = new ScreenContentBody();
            body.shareUrl = visible;
            body.viewModel = navigator;
            body.sheetState = viewModel;
            body.actions = sink;
            body.menuItems = contentState;
            body.extras = styleEntries;
            body.colors = factory;
            body.icons = allEntries;
            SubscriptionUtils content = UpdateFactory.updateSubscription(-1097936992, body, composer);
            Code.ThemeWrapper(ThemeMode.Dark, content, composer, 390, 2);
            NavLogger navigatorLogger = ShareKitNavigator.logger;
            ColorStateUpdater2.updateColors(viewModel, navigator, composer, viewModelFlags | 0x48);
            RememberedEffects.installEffect(viewModel.urlBar, contentState, composer, 48);
            ShareEffects.install(viewModel, sink, composer, effectFlags);
            // The current visibility, a 200 millisecond duration and the registry read from the
            // composition local go to VisibilityAnimator.
            boolean isVisible = (Boolean) visible.getValue();
            StyleNodeElement modifier = ModifierUtils.defaultModifier;
            DurationCompanion durationCompanion = Duration.Companion;
            VisibilityAnimator.animate(isVisible, modifier, DurationUtils.toDuration(200, DurationUnit.MILLISECONDS), ((ComponentRegistry) composer.consume(ComponentRegistry5.REGISTRY)).registry, composer, 432);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when no restart scope is needed; otherwise the
        // ContentUpdater captures this, viewModel and sink so recomposition can call Content
        // again.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ContentUpdater updater = new ContentUpdater((byte) 0);
            updater.content = this;
            updater.viewModel = viewModel;
            updater.resultSink = sink;
            scope.block = updater;
        }

    }
}
