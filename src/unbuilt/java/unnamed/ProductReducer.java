/*
 * Reduces a list of ScoredValue elements to one whose weight is the product of all weights and
 * whose kind is 1 if any element has kind 1, otherwise 2.
 */
package unnamed;

import java.util.List;

public final class ProductReducer implements ObjectMapper {
    @Override
    public final Object apply(Object obj) {
        var values = (List) obj;
        int flag = 1;
        double product = 1.0;
        var iterator = values.iterator();
        while (iterator.hasNext()) {
            var element = (ScoredValue) iterator.next();
            flag &= element.kind == 1 ? 0 : 1;
            product *= element.weight;
        }
        // Kinds 2 and 1 with weights 0.5 and 4 clear flag, giving kind 1 << 0 = 1 and weight 2.0;
        // an empty list gives kind 2 and weight 1.0.
        return ScoredValue.of(1 << flag, product);
    }
}
