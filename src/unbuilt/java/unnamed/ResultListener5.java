package unnamed;

/**
 * Callback interface that receives a single ItemHolder3 result through onResult.
 */
public interface ResultListener5 {
   void onResult(ItemHolder3 value);
}
