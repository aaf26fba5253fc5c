/*
 * Builds the permission dialog view from delegate, which must be set before createView. It
 * inflates a layout chosen from the delegate's state and fills a PropertyModel with message,
 * details, icon, icon tint and a click handler. It then binds model and view through a new
 * DialogController2 and stores both model and controller in this object's fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import java.util.Arrays;
import java.util.Map;

import org.chromium.components.permissions.PermissionDialogDelegate;
import org.chromium.ui.modelutil.PropertyModel;

public final class PermissionDialogViewBuilder
{
	public PermissionDialogDelegate delegate;
	public DialogController2 dialogController;
	public DismissHandler dismissHandler;
	public BookmarkListener bookmarkListener;
	public PropertyModel model;
	public ViewBinder2 viewBinder;
	
	public final View createView()
	{
		Context dialogContext = ((Context) delegate.c.a0.get());
		
		View permissionDialogView;
		
		// The 2131624776 layout is used only when delegate.k is 0, delegate.h is empty and the
		// prompt is not single-button; every other case gets 2131624777.
		permissionDialogView = ViewInflater.inflate(
			dialogContext
			
			,
			delegate.k == 0 && delegate.h.isEmpty() ? PermissionUtils.isSingleButtonPrompt(delegate) ? 2131624777 : 2131624776 : 2131624777
		);
		
		Context context = ((Context)delegate.c.a0.get());
		
		Map permissionDialogPropertiesMap = PropertyModel.b(Arrays.asList(PermissionKeys.ALL_KEYS));
		permissionDialogPropertiesMap.put(PermissionKeys.MESSAGE, delegate.e);
		permissionDialogPropertiesMap.put(PermissionKeys.DETAILS, delegate.l);
		ThreadLocal threadLocal = ResourcesHelper.threadLocal;
		permissionDialogPropertiesMap.put(PermissionKeys.ICON, context.getResources().getDrawable(delegate.d, context.getTheme()));
		// The tint is a single-color list resolved from a theme attribute in context.
		permissionDialogPropertiesMap.put(PermissionKeys.ICON_TINT, ColorStateList.valueOf(ColorResolver.getColor(context, ThemeResolver.resolveAttribute(
			2131034553,
			context,
			"SemanticColorUtils"
		))));
		ClickHandler clickHandler = new ClickHandler();
		clickHandler.delegate = delegate;
		permissionDialogPropertiesMap.put(PermissionKeys.CLICK_HANDLER, clickHandler);
		
		model = new PropertyModel(permissionDialogPropertiesMap);
		
		// The model must exist before this call, which takes it. Binder variant 0 serves
		// single-button prompts and variant 1 all others.
		dialogController = DialogController2.create(
			model,
			permissionDialogView,
			PermissionUtils.isSingleButtonPrompt(delegate)
				? new ViewPropertyBinder2((byte) 0)
				: new ViewPropertyBinder2((byte) 1),
			true
		);
		
		return permissionDialogView;
	}
}
