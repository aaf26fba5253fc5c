/*
 * Interface for objects that supply a ModelData instance through getModel2.
 */
package unnamed;

public interface ModelProvider {
  ModelData getModel2();
}
