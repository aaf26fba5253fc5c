/*
 * Forwards each click on the listened view to checkBox via performClick, toggling the box.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxClickDelegate implements View.OnClickListener {
    public CheckBox checkBox;

    @Override
    public final void onClick(View view) {
        this.checkBox.performClick();
    }
}
