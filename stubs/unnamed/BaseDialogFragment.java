package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the sharing UI's dialog base, written against AndroidX fragment 1.3+: keeps its
 * arguments in a field and gives the fragment-result API (FragmentResults) that the served fragment
 * 1.0 lacks.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }

    public final FragmentResults getParentFragmentManager() {
        return FragmentResults.of(requireFragmentManager());
    }
}
