/*
 * Holds a view group container together with a presenter observer.
 */
package unnamed;

import android.view.ViewGroup;

public final class ContainerHolder2{public ViewGroup container;public CardObserver presenter;public ContainerHolder2(){super();}
}
