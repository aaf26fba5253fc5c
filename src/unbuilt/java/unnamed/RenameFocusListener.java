package unnamed;

import android.view.View;

import org.chromium.chrome.browser.download.home.rename.RenameDialogCustomView;

public final class RenameFocusListener implements View.OnFocusChangeListener
{
	public RenameDialogCustomView dialogView;

	/**
	 * End of the leading selection. With text length 10, 9 or more (or 0 or less) selects all, and
	 * 5 selects 0 to 5.
	 */
	public int selectionEnd;

	@Override
	public final void onFocusChange(View view, boolean gainFocus)
	{
		final int selLen = selectionEnd;
		final RenameDialogCustomView dialog = dialogView;
		// Losing focus leaves the selection unchanged.
		if (gainFocus)
		{
			// Select only the leading part when it lies inside the text, otherwise everything
			if (selLen <= 0 || selLen < 0 || selLen >= dialog.a().length() - 1)
				dialog.V.selectAll();
			else
				dialog.V.setSelection(0, selLen);
		}
	}
}
