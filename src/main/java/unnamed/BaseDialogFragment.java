package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** The sharing UI's dialog base: keeps its arguments in a field. */
public abstract class BaseDialogFragment extends DialogFragment {
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }
}
