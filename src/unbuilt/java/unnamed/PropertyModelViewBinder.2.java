package unnamed;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyModelViewBinder
	implements ThreeArgConsumer
{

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
		int gone = 8;
		if(ActionKeys.ICON_VISIBLE == key)
		{
			view.findViewById(2130773172).setVisibility(propertymodel.i(ActionKeys.ICON_VISIBLE) ? 0 : gone);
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
			description.setMovementMethod(LinkMovementMethod.getInstance());
			return;
		}
		if(ActionKeys.DIVIDER_VISIBLE == key)
		{
			view.findViewById(2130772561).setVisibility(propertymodel.i(ActionKeys.DIVIDER_VISIBLE) ? 0 : gone);
			return;
		}
		if(ActionKeys.PRIMARY_ACTION == key)
		{
			Runnable runnable = (Runnable)propertymodel.h(ActionKeys.PRIMARY_ACTION);
			View button = view.findViewById(2130774713);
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
