/*
 * Reports whether the migration mode parameter names either of two modes that read the
 * authoritative source.
 */
package unnamed;

public abstract class MigrationStateUtil {
    public static boolean usesAuthoritativeReadSource() {
        String flagValue = FeatureParams.migrationMode.getValue();

        return flagValue.equals("authoritative_read_source") || flagValue.equals("full_migration");
    }
}
