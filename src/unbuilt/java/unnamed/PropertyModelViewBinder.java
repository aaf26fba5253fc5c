/*
 * Pushes one changed PropertyModel value into a row's views per call. bind() picks a row layout
 * from kind and compares the key against that layout's keys. accept() handles a separate set of
 * action-row keys and never reads kind. Each branch finds its child view by id, writes the value
 * and returns, so a call touches at most one key's views, and a key that matches no branch changes
 * nothing. The instance holds no state besides kind, so one binder can serve many rows.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.base.Callback;
import org.chromium.ui.listmenu.ListMenuButton;
import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyModelViewBinder implements ThreeArgConsumer {
    /**
     * Fixed by the constructor and read only by bind().
     */
    public final byte kind;

    public PropertyModelViewBinder(byte b) {
        kind = b;
    }

    @Override
    public final void bind(Object obj, Object obj2, Object obj3) {
        // Starts as GONE and serves as the hidden value in the expanded branch. Example: expanded
        // true gives the first view VISIBLE and leaves this GONE for the second view; expanded
        // false leaves the first view GONE and flips this to VISIBLE for the second.
        int visibility = View.GONE;
        PropertyModel propertyModel = (PropertyModel) obj;
        View view = (View) obj2;
        ModelPropertyKey propertyKey = (ModelPropertyKey) obj3;
        // kind 0 binds menu rows. Every other kind binds entry rows. Keys are compared by
        // identity, and keys that match nothing are ignored.
        switch (kind) {
            case 0:
                NamedKey namedKey = MenuRowProperties.EXPANDED;
                if (propertyKey == namedKey) {
                    boolean expanded = propertyModel.i(namedKey);
                    View findViewById = view.findViewById(2130774903);
                    View findViewById2 = view.findViewById(2130774905);
                    // The two views are mutually exclusive. The first is VISIBLE when expanded and
                    // GONE otherwise; the second is the reverse.
                    findViewById.setVisibility(expanded ? View.VISIBLE : visibility);
                    if (!expanded) {
                        visibility = View.VISIBLE;
                    }
                    findViewById2.setVisibility(visibility);
                    return;
                }
                ObjectModelKey propertyKey2 = MenuRowProperties.MENU_CLICK_LISTENER;
                // The listener goes on the ListMenuButton inside the row, not on the row itself,
                // so only taps on that button reach it.
                if (propertyKey == propertyKey2) {
                    ((ListMenuButton) view.findViewById(2130774904)).setOnClickListener((View.OnClickListener) propertyModel.h(propertyKey2));
                    return;
                }
                return;
            default:
                ObjectModelKey propertyKey3 = EntryRowProperties.TITLE;
                if (propertyKey3 == propertyKey) {
                    ((TextView) view.findViewById(2130775764)).setText((CharSequence) propertyModel.h(propertyKey3));
                    return;
                }
                ObjectModelKey propertyKey4 = EntryRowProperties.TEXT_PARTS;
                if (propertyKey4 == propertyKey) {
                    TextView textView = (TextView) view.findViewById(2130773013);
                    // The three parts are read into locals now, so the posted task uses the values
                    // the triple held at bind time even if its fields are reassigned before the
                    // task runs.
                    StringTriple stringTriple = (StringTriple) propertyModel.h(propertyKey4);
                    String name = stringTriple.name;
                    String value = stringTriple.value;
                    String description = stringTriple.description;
                    TextPartsRunnable textPartsRunnable = new TextPartsRunnable();
                    textPartsRunnable.name = name;
                    textPartsRunnable.textView = textView;
                    textPartsRunnable.description = description;
                    textPartsRunnable.value = value;
                    // Posted to the view's queue, so the text parts are applied later rather than
                    // during bind.
                    textView.post(textPartsRunnable);
                    return;
                }
                ObjectModelKey propertyKey5 = EntryRowProperties.CLICK_LISTENER;
                if (propertyKey5 == propertyKey) {
                    // Set on the whole row view, so a tap anywhere in the row that no child
                    // consumes reaches it; a null value removes the previous listener.
                    view.setOnClickListener((View.OnClickListener) propertyModel.h(propertyKey5));
                    return;
                }
                ObjectModelKey propertyKey6 = EntryRowProperties.ICON_CALLBACK;
                if (propertyKey6 == propertyKey) {
                    Callback callback = (Callback) propertyModel.h(propertyKey6);
                    ImageView imageView = (ImageView) view.findViewById(2130773351);
                    // A null callback hides the icon instead of leaving an old image in place.
                    if (callback == null) {
                        imageView.setVisibility(View.GONE);
                        return;
                    }
                    // The old image is cleared first so it does not remain if the callback sets
                    // nothing right away.
                    imageView.setImageDrawable(null);
                    callback.onResult(imageView);
                    return;
                }
                // Unlike the icon branch there is no null case here, so the model must hold a
                // callback for this key, and the view's visibility is left as it was.
                ObjectModelKey propertyKey7 = EntryRowProperties.IMAGE_CALLBACK;
                if (propertyKey7 == propertyKey) {
                    ImageView imageView2 = (ImageView) view.findViewById(2130772402);
                    imageView2.setImageDrawable(null);
                    ((Callback) propertyModel.h(propertyKey7)).onResult(imageView2);
                    return;
                }
                return;
        }
    }

    /**
     * Handles action-row keys; each match updates one child and returns, and keys outside this set
     * fall through every test and change nothing.
     */
    @Override
    public final void accept(Object obj, Object obj1, Object obj2)
    {
        PropertyModel propertymodel = (PropertyModel)obj;
        View view = (View)obj1;
        SamplesMetricReportRequest key = (SamplesMetricReportRequest)obj2;
        if(ActionKeys.ICON == key)
        {
            ((ImageView)view.findViewById(2130773172)).setImageDrawable((Drawable)propertymodel.h(ActionKeys.ICON));
            return;
        }
        int gone = View.GONE;
        // The icon view's drawable and its visibility come from two separate keys, so either can
        // change without rebinding the other.
        if(ActionKeys.ICON_VISIBLE == key)
        {
            view.findViewById(2130773172).setVisibility(propertymodel.i(ActionKeys.ICON_VISIBLE) ? View.VISIBLE : gone);
            return;
        }
        if(ActionKeys.TITLE == key)
        {
            ((TextView)view.findViewById(2130773173)).setText((CharSequence)propertymodel.h(ActionKeys.TITLE));
            return;
        }
        if(ActionKeys.DESCRIPTION == key)
        {
            TextView description = (TextView)view.findViewById(2130773171);
            description.setText((CharSequence)propertymodel.h(ActionKeys.DESCRIPTION));
            // The movement method is what makes links in the description text respond to taps.
            description.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        if(ActionKeys.DIVIDER_VISIBLE == key)
        {
            view.findViewById(2130772561).setVisibility(propertymodel.i(ActionKeys.DIVIDER_VISIBLE) ? View.VISIBLE : gone);
            return;
        }
        if(ActionKeys.PRIMARY_ACTION == key)
        {
            Runnable runnable = (Runnable)propertymodel.h(ActionKeys.PRIMARY_ACTION);
            View button = view.findViewById(2130774713);
            // The two action branches differ only in the button looked up and the byte given to
            // the listener, 0 here and 1 below; the model's Runnable goes into the listener's
            // action field.
            RunnableClickListener16 listener = new RunnableClickListener16((byte)0);
            listener.action = runnable;
            button.setOnClickListener(listener);
            return;
        }
        if(ActionKeys.SECONDARY_ACTION == key)
        {
            Runnable runnable = (Runnable)propertymodel.h(ActionKeys.SECONDARY_ACTION);
            View button = view.findViewById(2130774213);
            RunnableClickListener16 listener = new RunnableClickListener16((byte)1);
            listener.action = runnable;
            button.setOnClickListener(listener);
        }
    }
}
