package unnamed;

/**
 * Mutable holder with one public field for a tab observation handle.
 */
public final class ViewHolder2 {
   public TabObservationHandle viewModel;
}
