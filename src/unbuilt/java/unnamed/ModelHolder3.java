/*
 * Holds one shared h56, built once at class load by d36.d from a new ContextToConfigMapper.
 */
package unnamed;

public abstract class ModelHolder3 {

    public static final h56 MODEL = d36.d(new ContextToConfigMapper());
}
