/*
 * Composable back handler. It finds a navigation-event owner, falling back to the back-pressed
 * dispatcher owner, and remembers the pair of dispatchers that owner exposes. It then remembers a
 * handler bound to a coroutine scope and this call's composition key. Side effects keep the
 * handler's onBack and enabled values current. A disposable effect keyed on the dispatchers and
 * the handler manages the handler's registration while it stays in composition. Each remembered
 * object is rebuilt only when its inputs change or its slot is empty, and the restart group stores
 * a launcher so the scope can recompose with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class NavigationBackHandlers {
    public static final void BackHandler(boolean enabled, Function2 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-642000585);
        int flags = changed;
        // The low bits of changed carry enabled's change state; when it is unknown, ask the
        // composer and record 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            flags |= composer.changedBoolean(enabled) ? 4 : 2;
        }
        // The next bits do the same for onBack (32 changed, 16 unchanged); bit 64 selects instance
        // comparison instead of equality.
        if ((changed & 48) == 0) {
            flags |= (changed & 64) == 0 ? (composer.changed(onBack) ? 32 : 16) : (composer.changedInstance(onBack) ? 32 : 16);
        }
        // Example: flags 18 (both arguments unchanged, bit 1 clear) gives 18 & 19 == 18, so the
        // body may be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Object dispatcherOwner = NavigationEventOwners.current(composer);
            // Replace groups with distinct keys keep the slot table aligned whichever owner lookup
            // ran.
            if (dispatcherOwner == null) {
                composer.startReplaceGroup(1512740606);
                dispatcherOwner = LocalOnBackPressedDispatcherOwner.current(composer);
            } else {
                composer.startReplaceGroup(1512737723);
            }
            composer.end(false);
            // Neither composition local supplied an owner, so it fails and returns without
            // registering anything.
            if (dispatcherOwner == null) {
                Assertions.fail("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean changedOwner = composer.changed(dispatcherOwner);
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // The dispatcher pair is rebuilt on first composition or when the owner changes.
            if (changedOwner || remembered == empty) {
                NavigationDispatcher navigationDispatcher = null;
                if (dispatcherOwner instanceof SavedStateOwner) {
                    navigationDispatcher = ((SavedStateOwner) dispatcherOwner).getNavigationDispatcher();
                }
                BackPressedDispatcher backPressedDispatcher = null;
                if (dispatcherOwner instanceof ViewModelStoreOwner) {
                    backPressedDispatcher = ((ViewModelStoreOwner) dispatcherOwner).getBackPressedDispatcher();
                }
                DispatcherPair owner = new DispatcherPair();
                owner.navigationDispatcher = navigationDispatcher;
                owner.backPressedDispatcher = backPressedDispatcher;
                remembered = owner;
                // Fails before storing the pair when the owner exposes neither dispatcher.
                if (navigationDispatcher == null && backPressedDispatcher == null) {
                    Failures.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
                    return;
                }
                composer.updateRememberedValue(remembered);
            }
            DispatcherPair dispatcher = (DispatcherPair) remembered;
            remembered = composer.rememberedValue();
            // The coroutine scope is created once and kept while this slot lives.
            if (remembered == empty) {
                remembered = ComposeHelpers2.createScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope3 scope = (CoroutineScope3) remembered;
            long ruleKey = composer.compoundKeyHash;
            // The handler is rebuilt when the dispatcher pair or this call's position key in the
            // composition changes.
            boolean changedState = composer.changed(dispatcher) | composer.changedLong(ruleKey);
            remembered = composer.rememberedValue();
            if (changedState || remembered == empty) {
                OwnerKey handleState = new OwnerKey();
                handleState.owner = dispatcherOwner;
                handleState.keyHash = ruleKey;
                BackEventHandler handler = new BackEventHandler();
                handler.callback = new HandlerCallback(handler);
                handler.ownerCallback = new OwnerHandlerCallback(handler, handleState);
                handler.scope = scope;
                handler.state = new HandlerState(2, null);
                remembered = handler;
                composer.updateRememberedValue(remembered);
            }
            BackEventHandler backHandler = (BackEventHandler) remembered;
            composer.startReplaceGroup(-348514256);
            // (flags & 112) == 32 means onBack was reported changed; with bit 64 set the instance
            // check is rerun.
            boolean changedOnBack = composer.changedInstance(backHandler) | ((flags & 112) == 32 || ((flags & 64) != 0 && composer.changedInstance(onBack)));
            remembered = composer.rememberedValue();
            if (changedOnBack || remembered == empty) {
                OnBackUpdater updater = new OnBackUpdater();
                updater.handler = backHandler;
                updater.onBack = onBack;
                remembered = updater;
                composer.updateRememberedValue(remembered);
            }
            // Runs after each applied composition, pushing the latest onBack into the handler.
            ComposeHelpers2.sideEffect((BrushInput) remembered, composer);
            boolean changedHandler = composer.changedInstance(backHandler);
            // enabledFlags keeps only enabled's change bits; 4 means enabled changed.
            int enabledFlags = flags & 14;
            boolean changed2 = changedHandler | (enabledFlags == 4);
            remembered = composer.rememberedValue();
            if (changed2 || remembered == empty) {
                EnabledUpdater changer = new EnabledUpdater();
                changer.handler = backHandler;
                changer.enabled = enabled;
                remembered = changer;
                composer.updateRememberedValue(remembered);
            }
            ComposeHelpers3.ObserveAndRender(enabled, backHandler, null, (Function1) remembered, composer, enabledFlags);
            // The registration callback, and so the disposable effect, is recreated when the
            // dispatcher pair or handler instance changes.
            boolean cb = composer.changedInstance(dispatcher) | composer.changedInstance(backHandler);
            remembered = composer.rememberedValue();
            if (cb || remembered == empty) {
                HandlerRegistration handler2 = new HandlerRegistration();
                handler2.dispatchers = dispatcher;
                handler2.handler = backHandler;
                remembered = handler2;
                composer.updateRememberedValue(remembered);
            }
            ComposeHelpers2.disposableEffect(dispatcher, backHandler, (Function1) remembered, composer);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null result gets a launcher that recalls BackHandler with the same arguments,
        // keeping only the low byte of changed.
        ScopeUpdate layerResult = composer.endRestartGroup();
        if (layerResult != null) {
            ConditionalLauncher launcher = new ConditionalLauncher();
            launcher.enabled = enabled;
            launcher.onBack = onBack;
            launcher.mode = (byte) changed;
            layerResult.block = launcher;
        }
    }
}
