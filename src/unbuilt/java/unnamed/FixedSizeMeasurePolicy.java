/*
 * Provides a shared, stateless measure policy. c() ignores the list and passes scope.Q two sizes
 * decoded from the packed long by bb6.k and bb6.j, together with zc9.U and a new PlacementAction.
 */
package unnamed;

import java.util.List;

public final class FixedSizeMeasurePolicy implements c9g {
    public final static FixedSizeMeasurePolicy INSTANCE;

    static {
        INSTANCE = new FixedSizeMeasurePolicy();
    }

    @Override
    public final d9g c(g9g scope, List list, long l) {
        int width = bb6.k(l);

        int height = bb6.j(l);

        PlacementAction placement = new PlacementAction();

        d9g result = scope.Q(width, height, zc9.U, placement);

        return result;
    }
}
