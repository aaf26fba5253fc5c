package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Applies one model key to a settings row. p3 names the key that changed, and any other key is
 * ignored.
 */
public final class SettingsRowBinder implements ThreeArgConsumer {

  @Override
  public final void bind(Object p1, Object p2, Object p3) {
    PropertyModel model = (PropertyModel) p1;
    View view = (View) p2;
    TextHolder holder = (TextHolder) p3;
    int imageViewId = ViewIds.viewId;

    TextView title = (TextView) view.findViewById(2130774740);
    View chevron = (TextView) view.findViewById(2130774339);

    // Keys are matched by identity, not by equals.
    if (MessageTypeRegistry.firstToken == holder) {
      ((TextView) view.findViewById(2130774742)).setText(
          (CharSequence) model.get(MessageTypeRegistry.firstToken));
    } else if (MessageTypeRegistry.secondToken == holder) {
      title.setText(
          (CharSequence) model.get(MessageTypeRegistry.secondToken));
    } else if (MessageTypeRegistry.thirdToken == holder) {
      title.setVisibility(model.getBoolean(MessageTypeRegistry.thirdToken) ? View.VISIBLE : View.GONE);
    } else if (MessageTypeRegistry.fourthToken == holder) {
      LinearLayout outer = (LinearLayout) view.findViewById(2130774741);
      int viewId = ViewIds.viewId;
      // The view from a previous bind is removed first, so rebinding replaces the inserted view
      // instead of stacking a new one.
      View existing = outer.findViewById(viewId);
      if (existing != null) {
        outer.removeView(existing);
      }
      View newView = (View) model.get(MessageTypeRegistry.fourthToken);
      // The shared id is what lets the next bind find and remove this view.
      newView.setId(viewId);
      Resources res = newView.getContext().getResources();
      newView.setContentDescription(res.getString(
          2132021458,
          model.get(MessageTypeRegistry.fifthToken)));
      int spacing = res.getDimensionPixelSize(2131233999);
      newView.setLayoutParams(new ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          spacing));
      // The view is inserted at child index 2, so the layout must already hold at least two
      // children or addView throws.
      outer.addView(newView, 2);
    } else if (MessageTypeRegistry.sixthToken == holder) {
      chevron.setVisibility(model.getBoolean(MessageTypeRegistry.sixthToken) ? View.VISIBLE : View.GONE);
    } else if (MessageTypeRegistry.seventhToken == holder) {
      chevron.setOnClickListener((View.OnClickListener) model.get(MessageTypeRegistry.seventhToken));
    }
  }
}
