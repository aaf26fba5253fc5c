/*
 * Handles a back action in a share flow. It pops the top route entry after resetting its
 * modal-shown and dismissed flags. If that entry had a modal step id, the route change is
 * committed, and the session ends once the stack is empty and backStackState is false. Otherwise
 * the session ends at once. Returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShareBackNavigationHandler implements Function1 {
    public ShareKitNavigator navigator;
    public ResultSink2 sessionTerminator;

    @Override
    public final Object invoke(Object obj) {
        ShareKitNavigator shareKitNavigator = this.navigator;
        ResultSink2 resultSink2 = this.sessionTerminator;
        ((ScopeReceiver) obj).getClass();
        ShareKitViewModel shareKitViewModel = shareKitNavigator.session;
        RouteStack routeStack = shareKitViewModel.routeStack;
        // The top entry is the last one in the list, or null for an empty stack.
        RouteEntry routeEntry = (RouteEntry) CollectionUtils.lastOrNull(routeStack.entries);
        String str;
        if (routeEntry != null) {
            // Both flags are reset before the pop, so observers of the entry see it cleared.
            Boolean bool = Boolean.FALSE;
            routeEntry.modalShown.set(bool);
            routeEntry.dismissed.set(bool);
            routeStack.pop();
            // The step id may be null even when an entry was popped; that case also takes the
            // terminate branch.
            str = routeEntry.modalStepId;
        } else {
            str = null;
        }

        FluentLoggerBase fluentLoggerBase = ShareKitNavigator.logger;
        DefaultInstanceHolder defaultInstance = DefaultInstanceHolder.INSTANCE;

        if (str != null) {
            ((LogBuilder)
                    fluentLoggerBase
                            .fine()
                            .withSource(
                                    "com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator",
                                    131,
                                    "back",
                                    "java/com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator.kt"))
                    .logf("Back navigation removed modal step: %s", str);

            // The route change is committed with false before the emptiness check.
            shareKitNavigator.commitRouteChange(false);
            // This is checked after the pop, so removing the last modal step ends the session
            // unless backStackState is true.
            if (shareKitViewModel.routeStack.isEmpty() && !(Boolean) shareKitNavigator.backStackState.getValue()) {
                ((LogBuilder)
                        fluentLoggerBase
                                .fine()
                                .withSource(
                                        "com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator",
                                        165,
                                        "extendEventHandler$<anonymous>",
                                        "java/com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator.kt"))
                        .log("All views dismissed. Terminating session.");
                // Terminates with the shared default instance.
                resultSink2.terminate(defaultInstance);
            }
        } else {
            ((LogBuilder)
                    fluentLoggerBase
                            .fine()
                            .withSource(
                                    "com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator",
                                    140,
                                    "back",
                                    "java/com/google/android/libraries/sharing/sharekit/engine/navigation/basic/ShareKitNavigator.kt"))
                    .log("Page-like back disabled. Terminating session.");
            // No modal step was removed, so the session ends without committing a route change.
            resultSink2.terminate(defaultInstance);
        }
        return UnitValue.INSTANCE;
    }
}
