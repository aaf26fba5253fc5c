/*
 * One-shot global layout listener. On its first layout pass it unregisters itself from the anchor
 * view's tree observer. It then hands all of its stored views and offsets, along with the current
 * isReady value, to TabScrollLayout.apply.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.function.BooleanSupplier;

public final class TabScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public BooleanSupplier isReady;

    public int offsetTop;

    public int offsetBottom;

    public View anchorView;

    public TabLayout tabLayout;

    public RecyclerView secondaryList;

    public RecyclerView primaryList;

    public View contentView;

    public View footerView;

    @Override
    public final void onGlobalLayout() {
        // Unregistering before apply means a layout pass caused by apply won't call this listener
        // again.
        this.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // isReady is read at layout time, not when the listener was set up.
        TabScrollLayout.apply(this.contentView, this.tabLayout, this.anchorView, this.primaryList, this.secondaryList, this.isReady.getAsBoolean(), this.footerView, this.offsetTop, this.offsetBottom);
    }
}
