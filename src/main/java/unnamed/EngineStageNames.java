/*
 * Maps engine stage ids 1 through 6 to fixed stage labels and returns the literal text "null" for
 * any other id.
 */
package unnamed;

public abstract class EngineStageNames {

  public static String stageName(int stageId) {
    String ret = "";
    switch (stageId) {
      case 1:
        ret = "INITIALIZE";
        break;
      case 2:
        ret = "RESOURCE_CACHE";
        break;
      case 3:
        ret = "DATA_CACHE";
        break;
      case 4:
        ret = "SOURCE";
        break;
      case 5:
        ret = "ENCODE";
        break;
      case 6:
        ret = "FINISHED";
        break;
      default:
        // Unknown ids give the four-letter string "null", so the result is never a null reference.
        ret = "null";
    }
    return ret;
  }
}
