/*
 * Plain holder grouping a primary service, tips delegate and in-product help facade.
 */
package unnamed;

public final class ServiceTriple {
    public PrimaryService primary;
    public TipsDelegate secondary;
    public InProductHelpFacade tertiary;
}
