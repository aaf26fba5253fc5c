/*
 * Fills the rows of an account chooser dialog from an array of credentials. It reuses a recycled
 * row or inflates a new one, then attaches a click listener carrying the row's position. It sets
 * the avatar and two lines of text chosen from the subtitle, display name and username. It shows
 * an action button only when the credential has an action value, with a listener carrying that
 * value. Every visibility and listener is set on each call, because a recycled row may keep state
 * from the credential it showed before.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.chrome.browser.password_manager.AccountChooserDialog;
import org.chromium.chrome.browser.password_manager.Credential;

public final class CredentialAdapter extends ArrayAdapter {
    public final AccountChooserDialog dialog;

    public CredentialAdapter(AccountChooserDialog accountChooserDialog, Activity activity, Credential[] credentialArr) {
        super(activity, 0, credentialArr);
        this.dialog = accountChooserDialog;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View row;
        if (view == null) {
            // Inflating with the parent but without attaching leaves attachment to the list view
            // while still applying the parent's layout params.
            row = LayoutInflater.from(getContext()).inflate(2131623968, viewGroup, false);
        }
        else {
            row = view;
        }
        // Clears any selection left over from a recycled row.
        row.setSelected(false);
        RowClickListener rowClickListener = new RowClickListener();
        rowClickListener.adapter = this;
        rowClickListener.position = position;
        row.setOnClickListener(rowClickListener);
        row.setTag(Integer.valueOf(position));
        String subtitle = ((Credential) getItem(position)).subtitle;
        Drawable avatar = ((Credential) getItem(position)).avatar;
        ImageView imageView = (ImageView) row.findViewById(2130774778);
        // A credential without an avatar gets a fallback drawable resource instead.
        if (avatar == null) {
            avatar = ResourceUtils.getDrawable(getContext(), 2131297700);
        }
        imageView.setImageDrawable(avatar);
        TextView primaryText = (TextView) row.findViewById(2130773931);
        TextView secondaryText = (TextView) row.findViewById(2130775136);
        String displayName = ((Credential) getItem(position)).displayName;
        String username = ((Credential) getItem(position)).username;
        // With a subtitle, the rows show the username over the subtitle. With no subtitle and a
        // display name such as "Name", they show Name over the username. With neither, only the
        // username shows and the second line is hidden.
        if (subtitle.isEmpty()) {
            if (displayName.isEmpty()) {
                primaryText.setText(username);
                secondaryText.setVisibility(View.GONE);
            }
            else {
                primaryText.setText(displayName);
                secondaryText.setText(username);
                secondaryText.setVisibility(View.VISIBLE);
            }
        }
        else {
            primaryText.setText(username);
            secondaryText.setText(subtitle);
            secondaryText.setVisibility(View.VISIBLE);
        }
        ImageButton imageButton = (ImageButton) row.findViewById(2130774822);
        String actionValue = ((Credential) getItem(position)).actionValue;
        // An empty action value hides the button. A non-empty one gets a listener holding that
        // value.
        if (!actionValue.isEmpty()) {
            imageButton.setVisibility(View.VISIBLE);
            ActionClickListener actionClickListener = new ActionClickListener();
            actionClickListener.adapter = this;
            actionClickListener.value = actionValue;
            imageButton.setOnClickListener(actionClickListener);
        }
        else {
            // Setting GONE explicitly stops a recycled row from keeping a visible button.
            imageButton.setVisibility(View.GONE);
        }
        return row;
    }
}
