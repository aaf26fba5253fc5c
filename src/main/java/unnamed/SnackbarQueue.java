/*
 * Tracks snackbars in four tiers (a showing item, a next item, a priority deque and a plain
 * deque), and the first non-empty tier in that order is current. Each dismissal removes the item
 * from its tier, records a reason in the Snackbar.DismissalReason histogram and passes the item's
 * tag to its provider. Both deques must be set before the instance methods run.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class SnackbarQueue
{
	public MenuItemData currentSnackbar;
	public MenuItemData nextSnackbar;

	public ArrayDeque priorityQueue;
	public ArrayDeque queue;


	/**
	 * Acts only if the item belongs to this provider and, when requested, has an equal tag; it
	 * then records reason 4, calls onEnd and returns true.
	 */
	public static boolean dismissIfMatches(MenuItemData snackbar, SurveyListener dismissalProvider, Object dismissalTag, boolean shouldMatchDismissalDataIfSet)
	{
		if (snackbar == null) return false;
		if (snackbar.provider != dismissalProvider) return false;
		if (shouldMatchDismissalDataIfSet && !Objects.equals(snackbar.tag, dismissalTag)) return false;
		HistogramRecorder.recordEnumerated(4, 8, "Snackbar.DismissalReason");
		dismissalProvider.onEnd(snackbar.tag);
		return true;
	}

	/**
	 * Strips every item of the provider from the deque and calls onEnd once per removed item; a
	 * null provider removes nothing.
	 */
	public static boolean removeAllFor(ArrayDeque snackbarStack, SurveyListener provider)
	{
		if (provider == null) return false;
		// Matches are gathered first, so provider callbacks run only after iteration over the
		// deque has finished.
		final ArrayList removedElements = new ArrayList();
		for (final Iterator iterator = snackbarStack.iterator(); iterator.hasNext(); )
		{
			final MenuItemData data = (MenuItemData) iterator.next();
			if (data.provider == provider)
			{
				iterator.remove();
				removedElements.add(data);
			}
		}
		final Iterator iterator = removedElements.iterator();
		while (iterator.hasNext())
		{
			final MenuItemData data = (MenuItemData) iterator.next();
			HistogramRecorder.recordEnumerated(4, 8, "Snackbar.DismissalReason");
			provider.onEnd(data.tag);
		}
		return !removedElements.isEmpty();
	}

	/**
	 * Works like removeAllFor, but the tag must also match, and a null tag matches a null tag.
	 */
	public static boolean removeMatching(ArrayDeque snackbarStack, SurveyListener provider, Object dismissalTag)
	{
		final ArrayList removedElements = new ArrayList();
		for (final Iterator iterator = snackbarStack.iterator(); iterator.hasNext(); )
		{
			final MenuItemData data = (MenuItemData) iterator.next();
			if (data.provider == provider && Objects.equals(data.tag, dismissalTag))
			{
				iterator.remove();
				removedElements.add(data);
			}
		}
		final Iterator iterator = removedElements.iterator();
		while (iterator.hasNext())
		{
			final MenuItemData data = (MenuItemData) iterator.next();
			HistogramRecorder.recordEnumerated(4, 8, "Snackbar.DismissalReason");
			provider.onEnd(data.tag);
		}
		return !removedElements.isEmpty();
	}

	public final MenuItemData peekCurrent()
	{
		MenuItemData area = currentSnackbar;
		if (area != null) return area;
		area = nextSnackbar;
		if (area != null) return area;
		final MenuItemData picked = (MenuItemData) priorityQueue.peekFirst();
		final MenuItemData queuedHead = (MenuItemData) queue.peekFirst();
		// Priority items win over plain ones; the result is null only when all four tiers are
		// empty.
		return picked == null ? queuedHead : picked;
	}

	public final boolean isEmpty()
	{
		return currentSnackbar == null && nextSnackbar == null && priorityQueue.isEmpty() && queue.isEmpty();
	}

	public final MenuItemData dismissCurrent(int dismissalReason)
	{
		final ArrayDeque q = priorityQueue;
		final MenuItemData current = peekCurrent();
		if (current == null) return null;
		// Identity checks find the tier; if the priority head is not current, peekCurrent must
		// have fallen through to the plain deque, so that head is polled.
		if (current == currentSnackbar) currentSnackbar = null;
		else if (current == nextSnackbar) nextSnackbar = null;
		else if (!q.isEmpty() && q.peekFirst() == current) q.pollFirst();
		else queue.pollFirst();
		HistogramRecorder.recordEnumerated(dismissalReason, 8, "Snackbar.DismissalReason");
		final SurveyListener h = current.provider;
		if (h != null)
		{
			final Object data = current.tag;
			// Reason 1 goes to onBegin; every other reason goes to onEnd.
			if (dismissalReason == 1)
				h.onBegin(data);
			else
				h.onEnd(data);
		}
		return current;
	}

	/**
	 * Removes the first item that is not current, skipping the head only when it is current: with
	 * [A, B] and A current, B goes, otherwise A goes. Records reason 6.
	 */
	public final void removeSecondItem(ArrayDeque snackbarStack)
	{
		final Iterator iterator = snackbarStack.iterator();
		if (iterator.hasNext())
		{
			if (snackbarStack.peekFirst() == peekCurrent())
				iterator.next();
		}
		if (iterator.hasNext())
		{
			final MenuItemData data = (MenuItemData) iterator.next();
			iterator.remove();
			HistogramRecorder.recordEnumerated(6, 8, "Snackbar.DismissalReason");
			final SurveyListener h = data.provider;
			if (h != null)
				h.onEnd(data.tag);
		}
	}
}
