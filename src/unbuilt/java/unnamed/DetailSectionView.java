/*
 * Extends a detail section with two extra views: an initially invisible, end-aligned TextView
 * placed inside container, and a GridLayout added beside the label. setMode switches the summary
 * between a three-line form for mode 5 and a one-line form for every other mode. updateVisibility
 * shows the grid only in mode 5. addViews must run before updateVisibility is called while
 * visible, because gridLayout stays null until then. concatWithBold is a standalone helper that
 * builds "text boldText" and can make the second part bold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import java.util.ArrayList;

public final class DetailSectionView extends DetailSectionBase {
    public GridLayout gridLayout;
    public Handler handler;
    public ArrayList items;
    public Runnable runnable;
    public TextView textView;

    @Override // unnamed.DetailSectionBase
    public final void setMode(int i) {
        // Mode 5 allows up to three lines ending in an ellipsis; any other mode collapses to one
        // line, and applyEllipsize's flag flips with it. Both limits are in place before
        // super.setMode runs.
        if (i == 5) {
            applyEllipsize(TextUtils.TruncateAt.END, false);
            this.summaryView.setMaxLines(3);
        } else {
            applyEllipsize(TextUtils.TruncateAt.END, true);
            this.summaryView.setMaxLines(1);
        }
        super.setMode(i);
    }

    @Override // unnamed.DetailSectionBase
    public final void addViews(LinearLayout linearLayout) {
        Context context = linearLayout.getContext();
        Context context2 = linearLayout.getContext();
        this.textView = new TextView(context2);
        this.textView.setTextAppearance(2132084360);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.textView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        this.textView.setTextColor(context2.getColor(2131166912));
        // The same dimension is used for both margins, so the text is inset equally on each side.
        layoutParams.setMarginStart(context2.getResources().getDimensionPixelSize(2131231543));
        layoutParams.setMarginEnd(context2.getResources().getDimensionPixelSize(2131231543));
        // INVISIBLE still reserves layout space, unlike GONE, so showing the text later does not
        // shift its neighbours.
        this.textView.setVisibility(View.INVISIBLE);
        ViewGroup linearLayout2 = this.container;
        // Index childCount - 1 inserts the text just before the container's current last child.
        // With an empty container the index is -1, which addView treats as appending.
        linearLayout2.addView(this.textView, linearLayout2.getChildCount() - 1, layoutParams);
        this.gridLayout = new GridLayout(context);
        GridLayout gridLayout = this.gridLayout;
        gridLayout.U.o(2);
        gridLayout.h();
        this.gridLayout.requestLayout();
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 8388613 is the value of Gravity.END, aligning the grid to the end side.
        layoutParams2.gravity = 8388613;
        // After the grid is added, the label gets width 0 and weight 1, so it takes the space left
        // over by its wrap-content siblings.
        linearLayout.addView(this.gridLayout, layoutParams2);
        ((LinearLayout.LayoutParams) this.labelView.getLayoutParams()).width = 0;
        ((LinearLayout.LayoutParams) this.labelView.getLayoutParams()).weight = 1.0f;
    }

    public DetailSectionView(Context context, String str, MessageHost messageHost) {
        super(context, str, messageHost);
    }

    public static SpannableStringBuilder concatWithBold(String text, String boldText, boolean bold) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        spannableStringBuilder.append(" ");
        // The bold span starts after the separating space. Example: "Size" and "12 MB" give "Size
        // 12 MB", with the span covering offsets 5 to 10.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(boldText);
        if (bold) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, boldText.length() + length, 0);
        }
        return spannableStringBuilder;
    }

    @Override // unnamed.DetailSectionBase
    public final void updateVisibility() {
        // While not visible, nothing changes, and super.updateVisibility is skipped as well.
        if (this.visible) {
            this.gridLayout.setVisibility(this.mode == 5 ? View.VISIBLE : View.GONE);
            super.updateVisibility();
        }
    }
}
