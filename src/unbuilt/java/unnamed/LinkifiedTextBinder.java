/*
 * Fills a TextView inside a LinearLayout with model text wrapped in a clickable span, and acts as
 * an item view of fixed priority 0 backed by that layout.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class LinkifiedTextBinder implements ItemView2
{
    public LinearLayout layout;
    
    public static void bindLinkText(final PropertyModel model, final LinearLayout linearLayout) {
        final TextView textView = (TextView)linearLayout.findViewById(2130774700);
        // A layout without this child is left unchanged.
        if (textView == null) {
            return;
        }
        final String s = (String)model.h(LinkProperties.TEXT);
        // Empty or null text returns early, so the view keeps whatever text it had.
        if (TextUtils.isEmpty((CharSequence)s)) {
            return;
        }
        // The model text is inserted into a string resource, and the result is formatted with a
        // TagSpan that holds a callback bound to the model, paired with the <link1> and </link1>
        // markers.
        final String string = linearLayout.getContext().getString(2132021383, new Object[] { s });
        final Context context = textView.getContext();
        final ButtonClickCallback buttonClickCallback = new ButtonClickCallback((byte)1);
        buttonClickCallback.model = model;
        textView.setText((CharSequence)SpanFormatter.format(string, new SpannedText2[] { new SpannedText2(new TagSpan(context, buttonClickCallback, null), "<link1>", "</link1>") }));
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    
    @Override
    public final int getPriority() {
        return 0;
    }
    
    @Override
    public final View getView() {
        return (View)this.layout;
    }
}
