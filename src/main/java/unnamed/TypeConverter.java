/*
 * Converter contract that reports the Class it handles and turns a value into an ObjectSource.
 */
package unnamed;

public interface TypeConverter {
   Class getType();

   ObjectSource convert(Object value);
}
