/*
 * Builds SpannedText2 values that wrap a span between "<tag>" and "</tag>" markers, and gates the
 * onShow and onHide callbacks. The TagSpan from buildTag carries a TagClickListener that holds
 * this helper and an index, so the listener can reach this helper's fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedTextHelper {

    public Context context;

    public boolean pending;

    public boolean disabled;

    public boolean expanded;

    public Runnable onShow;

    public Runnable onHide;

    public LottieAnimationView animation;

    public View container;

    public ViewGroup parent;

    public ViewAnimationState state;

    public static SpannedText2 boldTag(final String tag) {
        // The markers are built literally, so tag "b" gives "<b>" and "</b>".
        final String startTag = "<" + tag + ">";
        final String endTag = "</" + tag + ">";
        final StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

        return new SpannedText2(styleSpan, startTag, endTag);
    }

    public final SpannedText2 buildTag(final int n, final String tag) {
        final String startTag = "<" + tag + ">";
        final String endTag = "</" + tag + ">";
        final TagClickListener listener = new TagClickListener();
        listener.helper = this;
        listener.index = n;

        return new SpannedText2(new TagSpan(this.context, listener, null), startTag, endTag);
    }

    public final void setVisible(final boolean expanded) {
        // onShow runs at most once because pending guards it. onHide sets the expanded field,
        // after which every later call does nothing. disabled blocks both.
        if (!this.disabled && !this.expanded && (!expanded || !this.pending)) {
            this.pending |= expanded;
            this.expanded |= !expanded;

            (expanded ? this.onShow : this.onHide).run();
        }
    }
}
