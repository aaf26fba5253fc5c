/*
 * Immutable value holding a view identifier with its layout and visible rectangles; it compares
 * and hashes by all three fields, so equal instances hash alike.
 */
package com.google.android.libraries.elements.interfaces;

public final class ViewInfo
{
  public final Rect layoutRect;
  public final String viewId;
  public final Rect visibleRect;

  public ViewInfo(String viewId, Rect layoutRect, Rect visibleRect)
  {
    this.viewId = viewId;
    this.layoutRect = layoutRect;
    this.visibleRect = visibleRect;
  }

  /**
   * Fields are compared in the order viewId, layoutRect, visibleRect, and this instance's fields
   * are dereferenced without null checks, so a null field here throws NullPointerException; any
   * mismatch returns false.
   */
  public boolean equals(Object object)
  {
    boolean isViewInfo = object instanceof ViewInfo;
    if (!isViewInfo) {
      return false;
    }
    ViewInfo other = (ViewInfo)object;
    String viewId = this.viewId;
    String otherViewId = other.viewId;
    boolean sameViewId = viewId.equals(otherViewId);
    if (sameViewId)
    {
      Rect layout = this.layoutRect;
      Rect otherLayout = other.layoutRect;
      boolean sameLayout = layout.equals(otherLayout);
      if (sameLayout)
      {
        Rect visible = this.visibleRect;
        Rect otherVisible = other.visibleRect;
        boolean sameVisible = visible.equals(otherVisible);
        if (sameVisible) {
          return true;
        }
      }
    }
    return false;
  }

  public Rect getLayoutRect()
  {
    return this.layoutRect;
  }

  public String getViewId()
  {
    return this.viewId;
  }

  public Rect getVisibleRect()
  {
    return this.visibleRect;
  }

  public int hashCode()
  {
    // The seed 527 is added to the viewId hash, and each rectangle is then folded in by
    // multiplying by 31; for example, hashes 1, 2 and 3 give ((1+527)*31+2)*31+3 = 507473.
    int seed = 17 * 31;
    int result = this.viewId.hashCode();
    result += seed;
    result = result * 31 + this.layoutRect.hashCode();
    return result * 31 + this.visibleRect.hashCode();
  }

  public String toString()
  {
    String viewId = this.viewId;
    // String.valueOf prints a null rectangle as "null" instead of throwing.
    String layout = String.valueOf(this.layoutRect);
    String visible = String.valueOf(this.visibleRect);
    return "ViewInfo{viewId=" + viewId + ",layoutRect=" + layout + ",visibleRect=" + visible + "}";
  }
}
