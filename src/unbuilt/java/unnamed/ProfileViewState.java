/*
 * Plain mutable holder for one profile row: its collaborators, position, drawables, title and
 * subtitle, profile and callbacks, all public and unset until assigned.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileViewState {

  public ContentHolder3 presenter;

  public FaviconFetcher2 dataSource;

  public CircleDrawableBuilder profileState;

  public int position;

  public ViewListener listener;

  public Drawable background;

  public Drawable icon;

  public Drawable selectedIcon;

  public String title;

  public String subtitle;

  public Profile profile;

  public ItemList8 callbacks;
}
