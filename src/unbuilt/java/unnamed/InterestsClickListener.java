/*
 * Click listener whose byte mode chooses which web page ImageFileResolver.openUrl opens and which
 * N.VI call pair is sent. Modes 0 to 3 each have their own page; mode 4 and every other value open
 * the general interests page.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.view.View;

public final class InterestsClickListener implements View.OnClickListener {

    public final byte mode;

    /**
     * Expected values run from 0 to 4; anything else behaves like 4.
     */
    public InterestsClickListener(byte clickMode) {
        mode = clickMode;
    }

    @Override
    public final void onClick(View v) {
        Context context = v.getContext();
        String url;


        switch (mode) {

            // Mode 0 alone also records event 3 through PermissionUtil2, and it sends its N.VI
            // call after opening the page, while the other modes send theirs first.
            case 0:
                url = "https://support.google.com/chrome/?p=new_tab";
                ImageFileResolver.openUrl(context, url);

                PermissionUtil2.recordEvent(3);
                N.VI(5, 3);


                break;

            case 1:
                N.VI(5, 16);
                url = "https://myactivity.google.com/myactivity?product=50";
                ImageFileResolver.openUrl(context, url);


                break;

            case 2:
                N.VI(5, 30);
                url = "https://www.google.com/preferences/interests/yourinterests?sh=n";
                ImageFileResolver.openUrl(context, url);


                break;

            case 3:
                N.VI(5, 43);
                url = "https://www.google.com/preferences/interests/hidden?sh=n";
                ImageFileResolver.openUrl(context, url);


                break;
            // Mode 4 and any unlisted value share this branch.
            case 4:
            default:
                N.VI(5, 6);
                url = "https://www.google.com/preferences/interests";
                ImageFileResolver.openUrl(context, url);


                break;
        }
    }
}
