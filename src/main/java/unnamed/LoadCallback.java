/*
 * Callback with subscribe, completion and error notifications; subscribe receives a Disposable.
 */
package unnamed;

public interface LoadCallback {
   void onComplete();

   void onSubscribe(Disposable disposable);

   void onError(Throwable error);
}
