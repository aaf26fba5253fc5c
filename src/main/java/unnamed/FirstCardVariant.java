/*
 * Names two variants, modal and non-modal, with an empty constructor.
 */
package unnamed;

public enum FirstCardVariant {
    FIRST_CARD_MODAL,
    FIRST_CARD_NON_MODAL;

    FirstCardVariant() {
    }
}
