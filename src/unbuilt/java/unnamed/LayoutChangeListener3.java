/*
 * On each layout change of the watched view, builds sender-state bytes from the stored x, y, view
 * and center flag and passes them to the consumer. The new and old layout bounds passed in are
 * ignored.
 */
package unnamed;

import android.view.View;

public final class LayoutChangeListener3 implements View.OnLayoutChangeListener {
    public int x;
    public int y;
    public View view;
    public ScreenMetricsHelper calculator;
    public LayoutConsumer consumer;
    public boolean center;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ScreenMetricsHelper calculator = this.calculator;
        LayoutConsumer consumer = this.consumer;
        View view = this.view;
        boolean isCentered = center;
        consumer.accept(calculator.buildSenderStateBytes(this.x, this.y, view, isCentered));
    }
}
