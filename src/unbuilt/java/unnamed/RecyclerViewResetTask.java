package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewResetTask implements Runnable {
    public RecyclerView recyclerView;


    @Override
    public final void run() {
        // Reading the static field makes sure the RecyclerView class is initialized.
        int[] staticAttrs = RecyclerView.G1;
        this.recyclerView.v0 = false;
    }
}
