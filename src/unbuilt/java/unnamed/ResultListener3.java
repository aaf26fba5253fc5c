/*
 * Callback with two methods: handleUpdate receives adjuster, sink and ids; handleEvent receives a
 * reader.
 */
package unnamed;

public interface ResultListener3 {

  void handleUpdate(TimestampAdjuster adjuster, EventSink sink, IdSequence ids)
      ;

  void handleEvent(ByteReader reader) ;
}
