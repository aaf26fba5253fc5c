/*
 * Builds CONFIG once at class load as a copy of NoInlineDepthExperiment.DEFAULT, with these values
 * and a new StyleSpec overriding its fields.
 */
package unnamed;

public abstract class ExperimentConfigHolder {
	public static final NoInlineDepthExperiment CONFIG;
	
	static {
		Object defaultSpec = StyleSpec.DEFAULT;
		SpecValidator.validate(0.5f);
		StyleSpec styleSpec = new StyleSpec(0, 1, 0.5f);
		CONFIG = NoInlineDepthExperiment.copy(NoInlineDepthExperiment.DEFAULT, 0L, null, null, null, 0L, 0L, new StyleOptions(), styleSpec, 15204351);
	}
}
