/*
 * Handles clicks for two roles chosen by typeId. An id of 0 records value 1 in the theme-tip click
 * histogram, then runs target as a ThemeTipAction. Any other id records 0 and forwards the click
 * to target as a BottomSheetClickHandler. target must be set to the matching type before a click.
 */
package unnamed;

import android.view.View;

public final class ThemeTipClickListener implements View.OnClickListener {
    
    public Object target;
    public final byte typeId;

    public ThemeTipClickListener(byte typeId) {

        this.typeId = typeId;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;

        switch (typeId) {
            case 0:
                EnumHistograms.record(1, 2, "NewTabPage.Customization.ThemeTip.BottomSheet.Click");
                ((ThemeTipAction) target).run();
                break;
            default:
                EnumHistograms.record(0, 2, "NewTabPage.Customization.ThemeTip.BottomSheet.Click");
                ((BottomSheetClickHandler) target).onClick(view);
                break;
        }
    }
}
