/*
 * Maps a com.google.android.gms.common.internal.a result to any Object.
 */
package unnamed;

public interface ResultMapper
{
	Object map(com.google.android.gms.common.internal.a result);
}
