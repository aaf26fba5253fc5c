/*
 * Abstract matcher that tests a scope holder and supplies its matching rules.
 */
package unnamed;

public abstract class AbstractMatcher {
  public abstract MatcherRule[] getRules(ScopeHolder scopeHolder);

  public abstract boolean matches(ScopeHolder scopeHolder);

  public AbstractMatcher() {}
}
