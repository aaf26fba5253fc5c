/*
 * Maps one int to another; implementations define the mapping.
 */
package unnamed;

public interface IntMapper {

    int map(int value);
}
