/*
 * View holder that only passes its view to ViewHolderBase and adds nothing else.
 */
package unnamed;

import android.view.View;

public final class ViewWrapper3 extends ViewHolderBase {

	public ViewWrapper3(View view) {
		super(view);
	}
}
