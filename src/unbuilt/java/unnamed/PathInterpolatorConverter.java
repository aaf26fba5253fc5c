/*
 * Stateless shared converter that parses an animation value from a JSON reader at a given scale by
 * delegating to JsonValueParsing.parse.
 */
package unnamed;

public final class PathInterpolatorConverter implements AnimationFactory {
    public static final PathInterpolatorConverter INSTANCE = new PathInterpolatorConverter();

    @Override
    public final Object create(JsonValueReader reader, float scale) {
        return JsonValueParsing.parse(reader, scale);
    }
}
