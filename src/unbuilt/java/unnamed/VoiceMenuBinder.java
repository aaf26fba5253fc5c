package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.chromium.chrome.browser.readaloud.player.expanded.Menu;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Fills the voice {@link Menu} with the available voices and keeps track of which menu item
 * belongs to which voice.
 */
public final class VoiceMenuBinder {
    public PropertyModel mModel;
    public Menu mMenu;
    public Context mContext;
    public VoiceOption[] mVoices;
    public HashMap mIndexByVoiceId;

    /**
     * Returns true if the languages and/or accents of two voice options are different. When
     * listing voices by language and variant, we don't repeat ones that share the same
     * language and variant with the previous voice.
     */
    public static boolean isDifferentLocale(VoiceOption a, VoiceOption b) {
        return !a.getLanguage().equals(b.getLanguage())
                || !Objects.equals(a.getAccentRegionCode(), b.getAccentRegionCode());
    }

    /**
     * Get pitch label from a voice option. Returns null if no label should be shown.
     */
    public final String getPitchLabel(VoiceOption voice) {
        final int pitchId;

        switch (voice.getPitch()) {
            case 1:
                pitchId = 2132021636;
                break;
            case 2:
                pitchId = 2132021637;
                break;
            default:
                pitchId = 0;
        }

        return pitchId != 0 ? mContext.getString(pitchId) : null;
    }

    /**
     * Get tone label from a voice option. Returns null if no label should be shown.
     */
    public final String getToneLabel(VoiceOption voice) {
        final int toneId;

        switch (voice.getTone()) {
            case 1:
                toneId = 2132021655;
                break;
            case 2:
                toneId = 2132021658;
                break;
            case 3:
                toneId = 2132021665;
                break;
            case 4:
                toneId = 2132021663;
                break;
            case 5:
                toneId = 2132021661;
                break;
            case 6:
                toneId = 2132021666;
                break;
            case 7:
                toneId = 2132021662;
                break;
            case 8:
                toneId = 2132021659;
                break;
            case 9:
                toneId = 2132021657;
                break;
            case 10:
                toneId = 2132021656;
                break;
            case 11:
                toneId = 2132021664;
                break;
            case 12:
                toneId = 2132021660;
                break;
            default:
                toneId = 0;
        }

        return toneId != 0 ? mContext.getString(toneId) : null;
    }

    /**
     * Set the currently selected voice.
     */
    public final void selectVoice(String voiceId) {
        if (mVoices.length == 0) return;

        Integer itemIndex = (Integer) mIndexByVoiceId.get(voiceId);
        if (itemIndex == null) itemIndex = 0;

        MenuItemHolder mi = mMenu.b(itemIndex);
        if (mi == null) return;

        mi.setChecked(true);
    }

    /**
     * Set the list of available voices.
     */
    public final void setVoices(List<VoiceOption> voices) {
        // Remove the items of the previous voice list.
        Menu menu = mMenu;
        int firstVoiceIndex = menu.a0;
        if (firstVoiceIndex >= 0) {
            menu.W.removeViews(firstVoiceIndex, menu.b0 - firstVoiceIndex + 1);
        }
        menu.a0 = -1;
        menu.b0 = -1;
        menu.V.clear();

        if (voices == null || voices.isEmpty()) {
            // No voices are available.
            mVoices = new VoiceOption[0];
            return;
        }

        mVoices = new VoiceOption[voices.size()];

        for (int i = 0; i < voices.size(); ++i) {
            VoiceOption voice = voices.get(i);

            // Show a label with the voice's locale if it's the first voice, or
            // if the locale is different from the previous voice.
            String countryName = null;
            if (i == 0 || isDifferentLocale(voice, voices.get(i - 1))) {
                countryName = (new Locale(voice.getLanguage(), voice.getAccentRegionCode()))
                                      .getDisplayName();
            }

            // Create a menu item for the voice.
            MenuItemHolder mi = mMenu.a(
                    i,
                    0,
                    2,
                    voice.getDisplayName() != null ? voice.getDisplayName() : "",
                    countryName);

            // Show an icon.
            ImageView iv = mi.icon;
            iv.setVisibility(View.VISIBLE);

            MenuItemClickListener listener = new MenuItemClickListener((byte) 0);
            listener.mMenuItem = mi;
            iv.setOnClickListener(listener);

            // Show a label with voice characteristics
            String description = null;
            String pitchLabel = getPitchLabel(voice);
            String toneLabel = getToneLabel(voice);
            if (pitchLabel != null && toneLabel != null) {
                description = mContext.getString(2132021668, pitchLabel,
                        toneLabel);
            }

            if (description != null) {
                final TextView labelView =
                        (TextView) mi.itemView.findViewById(R.id.menu_item_label);
                labelView.setText(description);
                labelView.setVisibility(View.VISIBLE);
            }

            mVoices[i] = voice;
            mIndexByVoiceId.put(voice.getVoiceId(), i);
        }
    }
}
