/*
 * The four states a load can be in: loading, loaded, empty, or failed.
 */
package unnamed;

public enum LoadState2 {
  LOADING,
  LOADED,
  EMPTY,
  ERROR;
}
