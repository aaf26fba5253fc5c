/*
 * Click listener that sends a tap to the bound state view's primary or secondary action for the
 * bound item, with the mode byte choosing which action runs and whether MetricsRecorder.record(6)
 * is called.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Must be set before the first click, because onClick dereferences it without a null check.
     */
    public ActionBinding action;
    public final byte mode;

    public ActionClickListener6(byte mode) {
        this.mode = mode;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Mode 0 runs the primary action with no metric; mode 1 runs the secondary action and mode
        // 2 the primary, both recording; any other nonzero mode hits default, which runs the
        // primary action with no metric.
        if (this.mode != 0) {
            ActionBinding actionBinding = this.action;
            StateView stateView = actionBinding.stateView;
            ActionItem item = actionBinding.item;
            switch (this.mode) {
                default:
                    stateView.onPrimaryAction(item);
                    break;
                case 1:
                    stateView.onSecondaryAction(item);
                    MetricsRecorder.record(6);
                    break;
                case 2:
                    stateView.onPrimaryAction(item);
                    MetricsRecorder.record(6);
                    break;
            }
            return;
        }
        ActionBinding binding = this.action;
        binding.stateView.onPrimaryAction(binding.item);
    }
}
