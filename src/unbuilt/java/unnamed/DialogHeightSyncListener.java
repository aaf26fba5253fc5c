package unnamed;

import android.view.View;

/**
 * Once the root container and the short name field have the same measured height, grows the
 * field by its bottom padding and stops listening.
 */
public final class DialogHeightSyncListener implements View.OnLayoutChangeListener {
    public AddToHomescreenView dialogView;

    @Override
    public void onLayoutChange(
            View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AddToHomescreenView dialog = dialogView;
        View root = dialog.rootView;
        // Layout passes where the heights differ or the field lacks a background change nothing,
        // and the listener stays registered.
        if (root.getMeasuredHeight() == dialog.shortNameEditText.getMeasuredHeight()
                && dialog.shortNameEditText.getBackground() != null) {
            dialog.shortNameEditText.getLayoutParams().height =
                    root.getMeasuredHeight()
                            + dialog.shortNameEditText.getPaddingBottom();
            ViewUtils.requestLayout(v, "AddToHomescreenDialogView.<init>.OnLayoutChangeListener.onLayoutChange");
            // Removing itself here means the padding is added to the height only once.
            v.removeOnLayoutChangeListener(this);
        }
    }
}
