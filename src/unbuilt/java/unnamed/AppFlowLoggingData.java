/*
 * Holds the fields logged for one app flow and gives it value semantics. equals compares all five
 * fields, hashCode mixes them into one number, and toString lists them by name. The fields are
 * public and mutable, and equals and hashCode call methods on the object fields, so those fields
 * must be non-null first.
 */
package unnamed;

public final class AppFlowLoggingData {
  public FlowHandle appFlow;
  public TestCodeSet testCodes;
  public SizeProvider appFlowType;
  public boolean sampledOut;
  public GlobalMetadata globalMetadata;

  @Override
  public final boolean equals(Object o) {
    boolean equal = true;
    if (o != this) {
      if (o instanceof AppFlowLoggingData) {
        AppFlowLoggingData other = (AppFlowLoggingData) o;
        if (appFlow.equals(other.appFlow) && testCodes.equals(other.testCodes) && appFlowType.equals(other.appFlowType)
            && sampledOut == other.sampledOut && globalMetadata.equals(other.globalMetadata)) {
          return equal;
        }
      }
      equal = false;
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    // Each step XORs the running value with the next field's hash and multiplies by 1000003; the
    // boolean adds 1231 when true and 1237 when false.
    return ((((appFlow.hashCode() ^ 0xf4243) * 1000003 ^ testCodes.hashCode()) * 1000003 ^ appFlowType.hashCode()) * 1000003
        ^ (sampledOut ? 1231 : 1237)) * 1000003 ^ globalMetadata.hashCode();
  }

  @Override
  public final String toString() {
    return "AppFlowLoggingData{appFlow=" + appFlow + ", testCodes=" + testCodes + ", appFlowType=" + appFlowType
        + ", sampledOut=" + sampledOut + ", globalMetadata=" + globalMetadata + "}";
  }
}
