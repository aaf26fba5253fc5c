/*
 * Hands the list with startIndex, endIndex and limit to SortedLists.apply, then passes that same
 * list object to listConsumer.
 */
package unnamed;

import java.util.List;

public final class SortedListConsumer<T> implements ProtoResultHandler<List<T>> {

  public byte startIndex;

  public byte endIndex;

  public long limit;

  public ResultCallback4<List<T>> listConsumer;

  @Override
  public final void accept(List<T> list) {
    SortedLists.apply(list, this.startIndex, this.endIndex, this.limit);
    this.listConsumer.onResults(list);
  }
}
