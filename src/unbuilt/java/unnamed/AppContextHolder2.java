/*
 * Plain holder grouping a Context, a ManagerImpl and a SaveIbanSheetPresenter in mutable public
 * fields.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder2 {
    public Context context;
    public ManagerImpl manager;
    public SaveIbanSheetPresenter presenter;
}
