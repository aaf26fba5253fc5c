/*
 * Adds nothing of its own, so all behaviour comes from AdapterBase.
 */
package unnamed;

public final class ContentAdapter extends AdapterBase {
}
