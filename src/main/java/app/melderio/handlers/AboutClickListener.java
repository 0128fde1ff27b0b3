/*
 * Routes a click on the About screen to one of two outgoing intents, chosen by the kind passed at
 * construction. Kind 0 opens a chooser for composing an email whose subject is the app name. Any
 * other kind opens a fixed web page. Both intents are started from the About activity held by the
 * listener.
 */
package app.melderio.handlers;

import android.content.Intent;
import android.view.View;

import com.telvitor.melderio.About;
import com.telvitor.melderio.R;

/**
 * Click listener for the About screen.
 * kind: 0 = email, anything else = website
 */
public final class AboutClickListener implements View.OnClickListener {

    public final int kind;
    public final About about;

    public AboutClickListener(About about, int kind) {
        this.kind = kind;
        this.about = about;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                onClickEmail(v);
                break;
            default:
                onClickWebsite(v);
                break;
        }
    }

    private void onClickEmail(View v) {
        Intent emailIntent = new Intent(
                android.content.Intent.ACTION_SENDTO,
                android.net.Uri.parse("mailto:info@mail.example"));
        // The body extra is empty, so only the address and subject are filled in, and the user
        // picks the mail app from the chooser on each click.
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, about.getString(R.string.app_name));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
        about.startActivity(android.content.Intent.createChooser(emailIntent, "Kirim Email Menggunakan:"));
    }

    private void onClickWebsite(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(android.net.Uri.parse("http://www.calendar.example/menghitung_melderio.html"));
        about.startActivity(intent);
    }
}
