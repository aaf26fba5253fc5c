/*
 * Dialog fragment that builds its dependency component on attach, parses a share request from its
 * arguments, and then either rejects the request or installs a view model factory and a peer. The
 * peer is registered as a lifecycle observer and as the delegate behind delegateHolder, which
 * handles reset and setValues, and onDestroyView unregisters both. onCreateView builds a compose
 * host view only when a peer exists and is not embedded, and returns null otherwise.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.libraries.sharing.sharekit.data.ShareKitRequest;

import java.util.Map;

public final class ShareKitDaggerFragment extends BaseDialogFragment implements ValuesReceiver {
   public static final LogSite logger = LogSite.fromClassName("com/google/android/libraries/sharing/sharekit/fragment/dagger/ShareKitDaggerFragment");
   public ShareKitFragmentPeer peer;
   public ViewModelFactory viewModelFactory;
   /**
    * Receives reset and setValues calls and has the peer as its delegate from onAttach until
    * onDestroyView.
    */
   public final PendingDelegateHolder delegateHolder = new PendingDelegateHolder();

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);

      FragmentComponent component;
      try {
         component = DependencyFactory.createComponent(this);
      } catch (RuntimeException e) {
         ((LogMessage)((LogMessage)logger.atError()).withCause(e)
               .withLogSite(
                  "com/google/android/libraries/sharing/sharekit/fragment/dagger/ShareKitDaggerFragment",
                  58,
                  "onAttach",
                  "java/com/google/android/libraries/sharing/sharekit/fragment/dagger/ShareKitDaggerFragment.kt"
               ))
            .log("Unable to create Fragment component.");
         // Without a component nothing else can be wired, so the fragment is dismissed as a
         // failure and no peer is set.
         ShareKitHelper.dismissWithFailure(this);
         return;
      }

      LogSite peerLogger = ShareKitFragmentPeer.logger;
      Bundle arguments = this.arguments;
      ShareKitRequest request = null;
      // A missing or unparsable argument bundle leaves request null; both cases are only logged.
      if(arguments == null) {
         ((LogMessage)peerLogger.atError()
               .withLogSite(
                  "com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer$Companion",
                  636,
                  "parseRequestOrLog",
                  "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"
               ))
            .log("No arguments provided to ShareKitFragment.");
      } else {
         try {
            request = ShareKitRequestParser.parse(arguments);
         } catch (RuntimeException e) {
            ((LogMessage)((LogMessage)peerLogger.atError()).withCause(e)
                  .withLogSite(
                     "com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer$Companion",
                     642,
                     "parseRequestOrLog",
                     "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"
                  ))
               .log("Unable to parse ShareKitRequest from Bundle.");
         }
      }

      // A null request is rejected through the component's handler and peer and viewModelFactory
      // stay unset, so onCreateView returns null and getViewModelFactory falls back to the
      // superclass.
      if(request == null) {
         ((ShareKitHandler)((ShareKitHandlerProvider)component.handlerProvider).get()).rejectShareRequest(this);
      } else {
         this.viewModelFactory = (ViewModelFactory)component.viewModelFactoryProvider.get();
         // The stored peer is the same instance that onDestroyView later removes from the
         // lifecycle.
         ShareKitFragmentPeer peer = this.peer = (ShareKitFragmentPeer)component.peerProvider.get();
         lifecycle.addObserver(peer);
         this.delegateHolder.setDelegate(this.peer);
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ShareKitFragmentPeer peer = this.peer;
      HostComposeView view = null;
      if(peer != null) {
         BaseDialogFragment fragment = peer.fragment;
         if(!peer.embedded) {
            Dialog dialog = fragment.dialog;
            Window window;
            // Uses the dialog's window, or the hosting activity's window when there is no dialog
            // or the dialog has no window yet.
            if(dialog == null || (window = dialog.getWindow()) == null) {
               window = ((Activity)((ActivityProvider)peer.activityProvider).get()).getWindow();
            }

            // Edge-to-edge layout applies only in dialog mode; API 30 and above use cutout mode
            // ALWAYS, and older versions use SHORT_EDGES.
            if(fragment.dialog != null) {
               WindowInsetsHelper.setDecorFitsSystemWindows(window, false);
               // Let the content extend into the display cutout area.
               window.getAttributes().layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                       ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                       : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }

            ShareSheetContent content = new ShareSheetContent();
            content.peer = peer;
            content.window = window;
            ComposableContent composable = new ComposableContent(-421370838, true, content);
            view = new HostComposeView(fragment.requireContext());
            // Any disposer already on the new view is disposed before a new one is installed.
            Disposer previousDisposer = view.disposer;
            if(previousDisposer != null) {
               previousDisposer.dispose();
            }

            Disposer disposer;
            // An attached view ties disposal to its tree's lifecycle owner, and a missing owner is
            // an illegal state.
            if(view.isAttachedToWindow()) {
               LifecycleHolder owner = ViewTreeLifecycle.findOwner(view);
               if(owner == null) {
                  Errors.throwIllegalState("View tree for " + view + " has no ViewTreeLifecycleOwner");
                  throw null;
               }

               disposer = LifecycleDisposers.forLifecycle(view, owner.getLifecycle());
            } else {
               // Defer disposal setup until the view is attached.
               DisposerRef disposerRef = new DisposerRef();
               AttachListener attachListener = new AttachListener();
               attachListener.view = view;
               attachListener.disposerRef = disposerRef;
               view.addOnAttachStateChangeListener(attachListener);
               // The attach listener and the returned RefDisposer share disposerRef, which starts
               // out holding a DetachDisposer bound to this view and listener.
               DetachDisposer detachDisposer = new DetachDisposer();
               detachDisposer.view = view;
               detachDisposer.listener = attachListener;
               disposerRef.value = detachDisposer;
               RefDisposer refDisposer = new RefDisposer();
               refDisposer.ref = disposerRef;
               disposer = refDisposer;
            }

            view.disposer = disposer;
            // The content is marked as set before the composable is published; composition is
            // created here only if the view is already attached.
            view.contentSet = true;
            view.content.setValue(composable);
            if(view.isAttachedToWindow()) {
               view.createComposition();
            }
         }
      }

      return view;
   }

   @Override
   public final void onDestroyView() {
      called = true;
      ShareKitFragmentPeer peer = this.peer;
      // Only a peer installed in onAttach needs removing from the lifecycle and the delegate
      // holder.
      if(peer != null) {
         lifecycle.removeObserver(peer);
         this.delegateHolder.clearDelegate();
      }
   }

   @Override
   public final ViewModelFactoryInterface getViewModelFactory() {
      ViewModelFactoryInterface factory = this.viewModelFactory;
      // Falls back to the superclass factory before onAttach installs one, or when the request was
      // rejected.
      return factory == null ? super.getViewModelFactory() : factory;
   }

   @Override
   public final void reset() {
      this.delegateHolder.reset();
   }

   @Override
   public final void setValues(Map values) {
      this.delegateHolder.setValues(values);
   }
}
