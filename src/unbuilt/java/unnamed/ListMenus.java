/*
 * Builds a basic list menu of divider items from a fixed cell layout resource, a zero argument and
 * a divider color resolved through the context.
 */
package unnamed;

import android.content.Context;

public abstract class ListMenus {
    public static DividerItems getBasicListMenu(
            Context context, Helper delegate, SettingsActionListener listener) {
        final int cellLayoutId = 2131296812;
        final Integer dividerLineColor = Integer.valueOf(context.getColor(2131165678));
        return new DividerItems(
                context,
                delegate,
                listener,
                cellLayoutId,
                0,
                dividerLineColor);
    }
}
