/*
 * Holds the settings for a preview step: route and title, a ParcelableMap of key-value data,
 * display and behavior switches, two int limits, an edit payload handler id and an
 * ExperimentConfig. The one constructor stores every value as given. equals and hashCode cover all
 * fourteen fields. writeToParcel writes the fields in declaration order, with each boolean as an
 * int. Only activeRoute can change after construction, through setActiveRoute.
 */
package com.google.android.libraries.sharing.sharekit.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.ui.attribution.ExperimentConfig;

import unnamed.PreviewConfigCreator;
import unnamed.RuntimeUtils;
import unnamed.ShareConfig;

/** Class holding data for Preview Configuration. */
public final class PreviewConfig implements ShareConfig, Parcelable {

  public static final Parcelable.Creator CREATOR = new PreviewConfigCreator();

  /**
   * Takes part in equals and hashCode, so a config's hash changes when setActiveRoute replaces the
   * route.
   */
  public String activeRoute;
  public final String stepTitle;
  public final ParcelableMap keyValueData;
  public final boolean displayCopyAction;
  public final boolean isAppRowEnabled;
  /**
   * Parcelled as a raw int; this class checks no range for it or for descriptionMaxLines.
   */
  public final int minimumAppRowItems;
  public final boolean isPeoplePickerEnabled;
  public final boolean firstItemSelectionLocked;
  public final boolean animateActionListForMultiSelect;
  public final String editPayloadHandlerId;
  public final boolean displayPrimaryAction;
  public final boolean useNeutralColors;
  /**
   * May be null. hashCode adds 0 for it, and writeToParcel hands it to writeParcelable.
   */
  public final ExperimentConfig attributionPickerExperimentConfig;
  public final int descriptionMaxLines;

  /**
   * Has no mask variant, so every caller supplies all fourteen values. Nothing is copied or
   * validated.
   */
  public PreviewConfig(
      String activeRoute,
      String stepTitle,
      ParcelableMap keyValueData,
      boolean displayCopyAction,
      boolean isAppRowEnabled,
      int minimumAppRowItems,
      boolean isPeoplePickerEnabled,
      boolean firstItemSelectionLocked,
      boolean animateActionListForMultiSelect,
      String editPayloadHandlerId,
      boolean displayPrimaryAction,
      boolean useNeutralColors,
      ExperimentConfig attributionPickerExperimentConfig,
      int descriptionMaxLines) {
    this.activeRoute = activeRoute;
    this.stepTitle = stepTitle;
    this.keyValueData = keyValueData;
    this.displayCopyAction = displayCopyAction;
    this.isAppRowEnabled = isAppRowEnabled;
    this.minimumAppRowItems = minimumAppRowItems;
    this.isPeoplePickerEnabled = isPeoplePickerEnabled;
    this.firstItemSelectionLocked = firstItemSelectionLocked;
    this.animateActionListForMultiSelect = animateActionListForMultiSelect;
    this.editPayloadHandlerId = editPayloadHandlerId;
    this.displayPrimaryAction = displayPrimaryAction;
    this.useNeutralColors = useNeutralColors;
    this.attributionPickerExperimentConfig = attributionPickerExperimentConfig;
    this.descriptionMaxLines = descriptionMaxLines;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    // Starts as true for the identity and all-fields-match paths; any other object falls through
    // to false.
    boolean result = true;
    if (this != o) {
      if (o instanceof PreviewConfig) {
        PreviewConfig config = (PreviewConfig) o;
        // keyValueData is compared with its own equals, so it must be non-null on this side. The
        // nullable strings and the experiment config go through RuntimeUtils.areEqual.
        if (RuntimeUtils.areEqual(activeRoute, config.activeRoute)
            && RuntimeUtils.areEqual(stepTitle, config.stepTitle)
            && keyValueData.equals(config.keyValueData)
            && displayCopyAction == config.displayCopyAction
            && isAppRowEnabled == config.isAppRowEnabled
            && minimumAppRowItems == config.minimumAppRowItems
            && isPeoplePickerEnabled == config.isPeoplePickerEnabled
            && firstItemSelectionLocked == config.firstItemSelectionLocked
            && animateActionListForMultiSelect == config.animateActionListForMultiSelect
            && RuntimeUtils.areEqual(editPayloadHandlerId, config.editPayloadHandlerId)
            && displayPrimaryAction == config.displayPrimaryAction
            && useNeutralColors == config.useNeutralColors
            && RuntimeUtils.areEqual(attributionPickerExperimentConfig, config.attributionPickerExperimentConfig)
            && descriptionMaxLines == config.descriptionMaxLines) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final void setActiveRoute(String activeRoute) {
    this.activeRoute = activeRoute;
  }

  @Override
  public final String getActiveRoute() {
    return activeRoute;
  }

  @Override
  public final ParcelableMap getKeyValueData() {
    return keyValueData;
  }

  @Override
  public final int hashCode() {
    // activeRoute and keyValueData are used without null checks, so hashing needs both to be
    // non-null. stepTitle, editPayloadHandlerId and the experiment config each add 0 when null.
    int hash = activeRoute.hashCode() * 31;
    String title = stepTitle;
    // Each boolean adds 1231 for true or 1237 for false before the next multiply by 31. For
    // example, displayCopyAction true and false give hashes that differ by 6 times the later
    // powers of 31.
    hash = ((((((((hash + (title == null ? 0 : title.hashCode())) * 31 + keyValueData.data.hashCode()) * 31
        + Boolean.hashCode(displayCopyAction)) * 31
        + Boolean.hashCode(isAppRowEnabled)) * 31 + Integer.hashCode(minimumAppRowItems)) * 31
        + Boolean.hashCode(isPeoplePickerEnabled)) * 31
        + Boolean.hashCode(firstItemSelectionLocked)) * 31
        + Boolean.hashCode(animateActionListForMultiSelect)) * 31;
    String handlerId = editPayloadHandlerId;
    hash = (((hash + (handlerId == null ? 0 : handlerId.hashCode())) * 31
        + Boolean.hashCode(displayPrimaryAction)) * 31 + Boolean.hashCode(useNeutralColors)) * 31;
    ExperimentConfig experimentConfig = attributionPickerExperimentConfig;
    return (hash + (experimentConfig != null ? experimentConfig.hashCode() : 0)) * 31
        + Integer.hashCode(descriptionMaxLines);
  }

  @Override
  public final String toString() {
    return "PreviewConfig(activeRoute=" + activeRoute + ", stepTitle=" + stepTitle
        + ", keyValueData=" + keyValueData + ", displayCopyAction=" + displayCopyAction
        + ", isAppRowEnabled=" + isAppRowEnabled + ", minimumAppRowItems=" + minimumAppRowItems
        + ", isPeoplePickerEnabled=" + isPeoplePickerEnabled
        + ", firstItemSelectionLocked=" + firstItemSelectionLocked
        + ", animateActionListForMultiSelect=" + animateActionListForMultiSelect
        + ", editPayloadHandlerId=" + editPayloadHandlerId
        + ", displayPrimaryAction=" + displayPrimaryAction
        + ", useNeutralColors=" + useNeutralColors
        + ", attributionPickerExperimentConfig=" + attributionPickerExperimentConfig
        + ", descriptionMaxLines=" + descriptionMaxLines + ")";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The write order is the parcel layout: the two strings and the map, then the switches and the
    // min-items int in declaration order, then the handler id, two more switches, the experiment
    // config and the max-lines int.
    parcel.writeString(activeRoute);
    parcel.writeString(stepTitle);
    parcel.writeParcelable(keyValueData, flags);
    // Each boolean is written as an int, 1 for true and 0 for false, so a reader must read an int
    // for it.
    parcel.writeInt(displayCopyAction ? 1 : 0);
    parcel.writeInt(isAppRowEnabled ? 1 : 0);
    parcel.writeInt(minimumAppRowItems);
    parcel.writeInt(isPeoplePickerEnabled ? 1 : 0);
    parcel.writeInt(firstItemSelectionLocked ? 1 : 0);
    parcel.writeInt(animateActionListForMultiSelect ? 1 : 0);
    parcel.writeString(editPayloadHandlerId);
    parcel.writeInt(displayPrimaryAction ? 1 : 0);
    parcel.writeInt(useNeutralColors ? 1 : 0);
    parcel.writeParcelable(attributionPickerExperimentConfig, flags);
    parcel.writeInt(descriptionMaxLines);
  }
}
