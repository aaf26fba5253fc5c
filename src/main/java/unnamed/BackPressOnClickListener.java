/*
 * Forwards each click on any view to the held activity's back-press handling; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class BackPressOnClickListener implements View.OnClickListener {
    public Activity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
