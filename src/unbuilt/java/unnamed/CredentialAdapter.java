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
        View inflate;
        if (view == null) {
            inflate = LayoutInflater.from(getContext()).inflate(2131623968, viewGroup, false);
        }
        else {
            inflate = view;
        }
        inflate.setSelected(false);
        RowClickListener rowClickListener = new RowClickListener();
        rowClickListener.adapter = this;
        rowClickListener.position = position;
        inflate.setOnClickListener(rowClickListener);
        inflate.setTag(Integer.valueOf(position));
        String str4 = ((Credential) getItem(position)).subtitle;
        Drawable drawable = ((Credential) getItem(position)).avatar;
        ImageView imageView = (ImageView) inflate.findViewById(2130774778);
        if (drawable == null) {
            drawable = ResourceUtils.getDrawable(getContext(), 2131297700);
        }
        imageView.setImageDrawable(drawable);
        TextView textView = (TextView) inflate.findViewById(2130773931);
        TextView textView2 = (TextView) inflate.findViewById(2130775136);
        String str5 = ((Credential) getItem(position)).displayName;
        String str6 = ((Credential) getItem(position)).username;
        if (str4.isEmpty()) {
            if (str5.isEmpty()) {
                textView.setText(str6);
                textView2.setVisibility(View.GONE);
            }
            else {
                textView.setText(str5);
                textView2.setText(str6);
                textView2.setVisibility(View.VISIBLE);
            }
        }
        else {
            textView.setText(str6);
            textView2.setText(str4);
            textView2.setVisibility(View.VISIBLE);
        }
        ImageButton imageButton = (ImageButton) inflate.findViewById(2130774822);
        String str7 = ((Credential) getItem(position)).actionValue;
        if (!str7.isEmpty()) {
            imageButton.setVisibility(View.VISIBLE);
            ActionClickListener actionClickListener = new ActionClickListener();
            actionClickListener.adapter = this;
            actionClickListener.value = str7;
            imageButton.setOnClickListener(actionClickListener);
        }
        return inflate;
    }
}
