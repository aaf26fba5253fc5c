/*
 * Marker interface that extends BaseListener without adding any methods.
 */
package unnamed;

public interface StateListener2 extends BaseListener {}
