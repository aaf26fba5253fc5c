package unnamed;

/** Listener for back stack changes. */
public interface BackStackListener {
    public void onBackStackChanged();
}
