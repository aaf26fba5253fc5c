package zzz.com.facebook.litho;

import java.util.List;

import unnamed.an3;

/**
 * Provide interface to implement when including a new component that adds text.
 */
public interface TextContent {

    /*
     * Returns {@code List<CharSequence>} to represent all the text items of a given component
     */
    List<CharSequence> getTextItems();

    /**
     * Interface fields are implicitly public static final, so every user shares this one instance.
     */
    TextContent DEFAULT = new an3();
}
