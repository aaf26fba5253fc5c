/*
 * Turns a snippet input into a members snippet by converting each contact the input maps by key
 * through the resolver and storing it under that key. The snippet's options record whether the
 * input's result keys are kept, whether a network call was waited for, and the requested count.
 * Applying the function also removes each processed key from the TreeSet given to the constructor.
 * That set, shared with its owner, therefore ends up holding only keys that no input covered.
 */
package com.google.android.libraries.social.populous;

import java.util.Iterator;
import java.util.TreeSet;

import unnamed.ContactData;
import unnamed.ContactMethodFieldList;
import unnamed.ContactResolver;
import unnamed.FieldKey;
import unnamed.Filters;
import unnamed.Function;
import unnamed.ImmutableCollection;
import unnamed.ImmutableItemSet;
import unnamed.MapBuilder;
import unnamed.Maps;
import unnamed.MembersSnippet;
import unnamed.MembersSnippetBuilder;
import unnamed.NetworkWaitState;
import unnamed.SnippetFilter;
import unnamed.SnippetInput;
import unnamed.SnippetOptions;
import unnamed.SnippetOptionsBuilder;

public final class MembersSnippetFunction implements Function {
  public final int requestedCount;
  /**
   * Held by reference, not copied; apply removes keys from it.
   */
  public final TreeSet removedKeys;
  public final ContactResolver resolver;
  public final boolean includeAll;
  public final boolean waitedForNetwork;
  public final SnippetFilter filter;

  public MembersSnippetFunction(ContactResolver contactResolver, TreeSet treeSet, SnippetFilter snippetFilter, boolean includeAll, boolean waitedForNetwork, int requestedCount) {
    this.resolver = contactResolver;
    this.removedKeys = treeSet;
    this.filter = snippetFilter;
    this.includeAll = includeAll;
    this.waitedForNetwork = waitedForNetwork;
    this.requestedCount = requestedCount;
  }

  @Override
  public final Object apply(Object obj) {
    SnippetInput snippetInput = (SnippetInput)obj;
    MapBuilder mapBuilder = Maps.newBuilder();
    Iterator it = ((ImmutableCollection) snippetInput.contactsByKey.keys()).itemIterator();
    while (it.hasNext()) {
      FieldKey fieldKey = (FieldKey)it.next();
      // Removing a key that is not in the set does nothing, so keys repeated across calls cause no
      // error.
      removedKeys.remove((Object) fieldKey);
      ContactData contactData = (ContactData) snippetInput.contactsByKey.get(fieldKey);
      // Only the converter's result is kept; the rest of its output is dropped.
      mapBuilder.put(fieldKey, resolver.converter.convert(contactData).result);
    }

    // The input's keys are kept when nothing is unresolved, or when all are included and the filter has no entries.
    boolean includeKeysList = snippetInput.unresolvedKeys.isEmpty() || includeAll && filter.entries.isEmpty();
    // For example, with two unresolved keys, includeAll true and one filter entry, includeKeysList
    // is false and the keys set is Filters.EMPTY.
    ImmutableItemSet keys = includeKeysList ? snippetInput.resultKeys : Filters.EMPTY;

    SnippetOptionsBuilder snippetOptionsBuilder = SnippetOptions.builder();
    snippetOptionsBuilder.setIncludeKeysList(includeKeysList);
    snippetOptionsBuilder.setKeys(keys);
    snippetOptionsBuilder.networkWaitState = this.waitedForNetwork ? NetworkWaitState.WAITED_FOR_NETWORK_CALL : NetworkWaitState.DID_NOT_WAIT_FOR_NETWORK_CALL;
    snippetOptionsBuilder.requestedCount = this.requestedCount;
    // Sets bit 2 of setFlags alongside the requested count and leaves the other bits as they were.
    snippetOptionsBuilder.setFlags |= 2;
    // The field list is always empty in these snippet options.
    snippetOptionsBuilder.setFieldList(ContactMethodFieldList.EMPTY);

    MembersSnippetBuilder membersSnippetBuilder = MembersSnippet.builder();
    // The result map is built first and then copied into the snippet.
    membersSnippetBuilder.results = Maps.copyOf(mapBuilder.build(false));
    membersSnippetBuilder.options = snippetOptionsBuilder.build();

    return membersSnippetBuilder.build();
  }
}
