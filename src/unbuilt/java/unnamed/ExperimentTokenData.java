/*
 * Value holder that pairs experiment tokens with a config package name, giving field-wise
 * equality, hashing and a readable string.
 */
package unnamed;

import com.google.android.gms.phenotype.ExperimentTokens;

public final class ExperimentTokenData {
	public ExperimentTokens experimentToken;
	public String configPackageName;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof ExperimentTokenData) {
			ExperimentTokenData experimentTokenData =
					(ExperimentTokenData) obj;
			// Both fields must be non-null, because a null field throws NullPointerException here
			// and in hashCode.
			if (this.experimentToken.equals(experimentTokenData.experimentToken)) {
				if (this.configPackageName.equals(experimentTokenData.configPackageName)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the token hash plus the package-name hash, so it is built from the
		// same two fields that equals compares.
		return this.configPackageName.hashCode()
				+ (this.experimentToken.hashCode() * 31);
	}

	@Override
	public final String toString() {
		ExperimentTokens experimentTokens = this.experimentToken;
		String str = this.configPackageName;
		return "ExperimentTokenData(experimentToken=" + String.valueOf(experimentTokens)
				+ ", configPackageName=" + str + ")";
	}
}
