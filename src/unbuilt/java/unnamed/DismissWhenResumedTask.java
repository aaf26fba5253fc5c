/*
 * The dialog is dismissed at once only when the fragment is resumed and its state has not been
 * saved; in that case the session's dismiss-pending flag is cleared. Otherwise the flag is set, so
 * the session records a dismissal that is still owed, and the same warning is logged in either
 * failing case. The task always returns UnitValue.INSTANCE.
 */
package unnamed;

/**
 * Dismisses the dialog when the fragment state allows it; otherwise logs and marks the dismissal as pending.
 */
public final class DismissWhenResumedTask implements BrushInput {
   public ShareKitFragmentPeer peer;

   @Override
   public final Object execute() {
      ShareKitFragmentPeer peer = this.peer;
      BaseDialogFragment fragment = peer.fragment;
      if (fragment.isResumedState()) {
         BooleanTarget fragmentState = fragment.fragmentState;
         // A null fragmentState counts as not saved, so the dismissal goes ahead.
         if (fragmentState == null ? true : !fragmentState.isStateSaved()) {
            // The pending flag is cleared before dismissInternal runs with both of its flags
            // false.
            peer.getSession().setDismissPending(false);
            fragment.dismissInternal(false, false);
         } else {
            ((LogBuilder) ShareKitFragmentPeer.LOG.atWarning()
                  .withLogSite("com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer", 247,
                  "dismissWhenResumed$<anonymous>",
                  "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"))
                  .log("Unable to dismiss() immediately because onSaveInstanceState() has been called.");
            // Marking the dismissal as pending here is the only record that it did not happen.
            peer.getSession().setDismissPending(true);
         }
      } else {
         ((LogBuilder) ShareKitFragmentPeer.LOG.atWarning()
               .withLogSite("com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer", 247,
               "dismissWhenResumed$<anonymous>",
               "java/com/google/android/libraries/sharing/sharekit/fragment/ShareKitFragmentPeer.kt"))
               .log("Unable to dismiss() immediately because onSaveInstanceState() has been called.");
         peer.getSession().setDismissPending(true);
      }

      return UnitValue.INSTANCE;
   }
}
