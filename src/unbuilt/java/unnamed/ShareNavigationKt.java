/*
 * Composable that ties a share view model's event stream to external actions. It remembers three
 * things, each rebuilt only when its inputs change: a starter built from the view model, the local
 * Context and the remembered event state; a node state tied to the composer's scope; and a
 * launcher on the application scope. When the composer reports nothing changed, the body is
 * skipped. If a restart scope exists, it receives a lambda that captures the same arguments.
 */
package unnamed;

import android.content.Context;

public abstract class ShareNavigationKt {
  public static final ClassNameLogger LOGGER_TAG =
      ClassNameLogger.fromClassName(
          "com/google/android/libraries/sharing/sharekit/engine/navigation/ExternalEventQueueHandlerKt");

  public static final void ExternalEventQueueHandler(
      ShareKitViewModel shareKitViewModel, ResultSink2 applicationCoroutineScope, ehb composer, int changed) {
    composer.Z(-1252278383);
    int dirty;
    // When the caller has not settled the view model's change bits, they are computed here: 2 << 1
    // = 4 if the composer reports it changed, and 2 << 0 = 2 if not.
    if ((changed & 6) == 0) {
      dirty = 2 << (composer.h(shareKitViewModel) ? 1 : 0) | changed;
    } else {
      dirty = changed;
    }
    // The scope argument works the same way in its own bit pair: 16 << 1 = 32 if changed, and 16
    // otherwise.
    if ((changed & 0x30) == 0) {
      dirty |= 16 << (composer.f(applicationCoroutineScope) ? 1 : 0);
    }
    int notChanged = 0;
    // Mask 0x13 keeps bits 0, 1 and 4. It equals 18 (2 | 16) only when both arguments are known
    // unchanged and bit 0 is clear, and any other value means the body must run.
    if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
      Context localContext = (Context) composer.j(ContextLocal.b);
      ValueHolder7 remembered = RememberedStateHolder.rememberSharedState(shareKitViewModel.events, composer);
      int viewModelBits = dirty & 0xe;
      // viewModelBits == 4 means the view model was already known to have changed, so the composer
      // is not asked again.
      boolean starterInvalid = (viewModelBits == 4 || composer.h(shareKitViewModel)) | composer.h(localContext) | composer.f(remembered);
      Object starter = composer.M();
      Object empty = SharedObjectHolder.sharedObject;
      // A slot value equal to the shared empty marker means nothing has been remembered in that
      // slot yet.
      if (starterInvalid || starter == empty) {
        starter = new ExternalActionStarter(shareKitViewModel, localContext, remembered, null);
        composer.h0(starter);
      }
      mbb starterBlock = (mbb) starter;
      ClassNameLogger viewModelLogger = ShareKitViewModel.LOGGER;
      gn6 scope = composer.R;
      boolean effectInvalid = composer.f(localContext) | composer.f(shareKitViewModel) | composer.f(remembered) | composer.f(applicationCoroutineScope);
      Object effect = composer.M();
      if (effectInvalid || effect == empty) {
        effect = new NodeState(scope, starterBlock);
        composer.h0(effect);
      }
      NodeState nodeState = (NodeState) effect;
      // The launcher is rebuilt when the view model changed, or when the scope's bits equal 32,
      // meaning it changed.
      int launcherInvalid = (viewModelBits != 4 && !composer.h(shareKitViewModel) ? 0 : 1) | ((dirty & 0x30) == 32 ? 1 : notChanged);
      Object launcher = composer.M();
      if (launcherInvalid != 0 || launcher == empty) {
        launcher = new SuspendingLauncher(null, applicationCoroutineScope, shareKitViewModel);
        composer.h0(launcher);
      }
      ComposeHelpers2.rememberTwoKeyedNode(shareKitViewModel, applicationCoroutineScope, (mbb) launcher, composer);
    } else {
      // Inputs are unchanged, so the body is skipped.
      composer.S();
    }
    // The restart lambda stores both arguments and the low byte of changed.
    ScopeUpdate restartScope = composer.s();
    if (restartScope != null) {
      EdgeToEdgeLambda edgeToEdgeLambda = new EdgeToEdgeLambda();
      edgeToEdgeLambda.windowHandle = shareKitViewModel;
      edgeToEdgeLambda.layoutState = applicationCoroutineScope;
      edgeToEdgeLambda.flags = (byte) changed;
      restartScope.d = edgeToEdgeLambda;
    }
  }
}
