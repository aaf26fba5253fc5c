/*
 * Holds one shared MiniTableMessage built from UpbTables.MINI_TABLE as the default instance.
 */
package unnamed;

public abstract class CredentialConstants {
	public static final MiniTableMessage DEFAULT_INSTANCE = new MiniTableMessage(UpbTables.MINI_TABLE);
}
