/*
 * Two text directions, Ltr and Rtl, carrying no extra data.
 */
package unnamed;

public enum TextDirection {
	Ltr,

	Rtl;
}
