/*
 * Declares session creation from ids and a member role, plus release.
 */
package unnamed;

public interface SessionProvider {
    zdf createSession(mqm ids, MemberRole role);

    void release();
}
