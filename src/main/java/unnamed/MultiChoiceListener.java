/*
 * Records each multi-choice dialog toggle into checked at the clicked position, so the array must
 * cover every item.
 */
package unnamed;

import android.content.DialogInterface;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public boolean[] checked;
	
	@Override
   public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
     checked[which] = isChecked;
   }
}
