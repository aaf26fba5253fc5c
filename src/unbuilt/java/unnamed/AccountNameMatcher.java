/*
 * Base for account-name filters where the subclass's matchesDomain test decides every answer.
 * Managed, supervised and the promised account state all equal that match result.
 */
package unnamed;

public abstract class AccountNameMatcher implements AccountNameFilter {
    @Override
    public final boolean isManagedAccount(String name) {
        return matchesDomain(name);
    }

    @Override
    public final String resolveDisplayName(String name) {
        // Names that don't match, or match while getDomainOverride returns null, come back
        // unchanged.
        String result = name;
        if (matchesDomain(name)) {
            String override = getDomainOverride();
            if (override != null) {
                result = override;
            }
        }
        return result;
    }

    @Override
    public final boolean isSupervisedAccount(String name) {
        return matchesDomain(name);
    }

    @Override
    public final Promise checkAccountState(String name) {
        return Promise.resolved(matchesDomain(name));
    }

    public abstract boolean matchesDomain(String name);

    public abstract String getDomainOverride();
}
