/*
 * Sends a click to the bound ActionBinding according to mode. Mode 0 calls c on the binding's b
 * with a, then records metric 6. Every other mode calls b instead. binding must be assigned before
 * the first click.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public ActionBinding binding;
    public final byte mode;

    public ActionClickListener(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.mode;
        ActionBinding self = this.binding;
        if (b == 0) {
            self.b.c(self.a);
            MetricsRecorder.b(6);
        } else if (b == 1) {
            self.b.b(self.a);
        } else {
            self.b.b(self.a);
        }
    }
}
