/*
 * Time mapper that returns every input time unchanged.
 */
package unnamed;

public final class IdentityTimeConverter implements TimeMapper {
    @Override
    public final long mapTime(final long time) {
        return time;
    }
}
