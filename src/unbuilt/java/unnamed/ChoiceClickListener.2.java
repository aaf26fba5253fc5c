/*
 * Click listener that reports a fixed choice to its callback on each click; choices 0 and 1 pass
 * through, and every other byte value reports 2.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;

public final class ChoiceClickListener implements View.OnClickListener {
    public final byte choice;
    /**
     * Must be assigned before the first click.
     */
    public Callback callback;

    public ChoiceClickListener(byte choice) {
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        switch (choice) {
            case 0:
                callback.onResult(0);
                break;
            case 1:
                callback.onResult(1);
                break;
            default:
                callback.onResult(2);
        }
    }
}
