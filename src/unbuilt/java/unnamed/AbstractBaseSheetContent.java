/*
 * Abstract base that joins the zoi superclass with the RequestCallback2 interface and adds no
 * members.
 */
package unnamed;

public abstract class AbstractBaseSheetContent extends zoi implements RequestCallback2 {

}
