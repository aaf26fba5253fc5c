/*
 * Factory contract that builds a view holder for a parent ViewGroup and an integer argument.
 */
package unnamed;

import android.view.ViewGroup;

public interface ViewHolderFactory {
    Object createViewHolder(ViewGroup viewGroup, int i);
}
