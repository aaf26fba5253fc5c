/*
 * Interface that extends ArgsFunction without adding any members.
 */
package unnamed;

public interface BaseConfig extends ArgsFunction {
}
