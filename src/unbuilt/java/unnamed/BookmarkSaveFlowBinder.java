/*
 * Pushes one changed property of a bookmark save-flow model onto its view. Keys are matched by
 * identity against the shared BookmarkSaveFlowProperties constants. The first match updates one
 * widget field of the view and returns, and a key that matches none of them changes nothing.
 * Values for object keys are taken from the model's h and cast to the widget's type; values for
 * boolean keys come from its i.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import org.chromium.chrome.browser.bookmarks.ImprovedBookmarkSaveFlowView;
import org.chromium.ui.modelutil.PropertyModel;

public final class BookmarkSaveFlowBinder implements ThreeArgConsumer {
    @Override
    public final void bind(Object obj, Object obj2, Object obj3) {
        PropertyModel propertyModel = (PropertyModel) obj;
        ImprovedBookmarkSaveFlowView improvedBookmarkSaveFlowView = (ImprovedBookmarkSaveFlowView) obj2;
        ModelKey changedKey = (ModelKey) obj3;
        ObjectModelKey propertyKey = BookmarkSaveFlowProperties.CLICK_LISTENER;
        // Identity comparison works because each property key is a single static instance.
        if (changedKey == propertyKey) {
            improvedBookmarkSaveFlowView.U.setOnClickListener((View.OnClickListener) propertyModel.h(propertyKey));
            return;
        }
        ObjectModelKey propertyKey2 = BookmarkSaveFlowProperties.ICON;
        if (changedKey == propertyKey2) {
            improvedBookmarkSaveFlowView.W.setImageDrawable((Drawable) propertyModel.h(propertyKey2));
            return;
        }
        ObjectModelKey propertyKey3 = BookmarkSaveFlowProperties.TITLE;
        if (changedKey == propertyKey3) {
            improvedBookmarkSaveFlowView.a0.setText((CharSequence) propertyModel.h(propertyKey3));
            return;
        }
        ObjectModelKey propertyKey4 = BookmarkSaveFlowProperties.SUBTITLE;
        if (changedKey == propertyKey4) {
            improvedBookmarkSaveFlowView.b0.setText((CharSequence) propertyModel.h(propertyKey4));
            return;
        }
        NamedKey namedKey = BookmarkSaveFlowProperties.SUBTITLE_ALIGN_END;
        if (changedKey == namedKey) {
            // Only the gravity of b0 changes here; its text stays as set by the SUBTITLE branch.
            improvedBookmarkSaveFlowView.b0.setGravity(propertyModel.i(namedKey) ? 8388613 : 8388611);
            return;
        }
        NamedKey namedKey2 = BookmarkSaveFlowProperties.SECONDARY_VISIBLE;
        if (changedKey == namedKey2) {
            boolean i = propertyModel.i(namedKey2);
            improvedBookmarkSaveFlowView.c0.setVisibility(i ? View.VISIBLE : View.GONE);
            // Backgrounds are set only when the secondary view becomes visible. Hiding it leaves
            // the backgrounds already set on U and c0 in place.
            if (i) {
                improvedBookmarkSaveFlowView.U.setBackgroundResource(2131297652);
                improvedBookmarkSaveFlowView.c0.setBackgroundResource(2131297651);
                return;
            }
            return;
        }
        NamedKey namedKey3 = BookmarkSaveFlowProperties.SECONDARY_ENABLED;
        if (changedKey == namedKey3) {
            improvedBookmarkSaveFlowView.c0.setEnabled(propertyModel.i(namedKey3));
            return;
        }
        NamedKey namedKey4 = BookmarkSaveFlowProperties.SWITCH_CHECKED;
        if (changedKey == namedKey4) {
            improvedBookmarkSaveFlowView.d0.setChecked(propertyModel.i(namedKey4));
            return;
        }
        ObjectModelKey propertyKey5 = BookmarkSaveFlowProperties.SWITCH_LISTENER;
        if (changedKey == propertyKey5) {
            // This is the last key checked, so an unmatched key falls through here with no effect.
            improvedBookmarkSaveFlowView.d0.setOnCheckedChangeListener(
                    (CompoundButton.OnCheckedChangeListener) propertyModel.h(propertyKey5));
        }
    }
}
