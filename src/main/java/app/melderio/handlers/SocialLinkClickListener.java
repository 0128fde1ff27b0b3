package app.melderio.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens one of a member's links. kind: 0 = facebook, 1 = instagram, 2 = twitter, 3 = tiktok,
 * anything else = linkweb.
 */
public final class SocialLinkClickListener implements View.OnClickListener {
    public final UserAdapter adapter;
    public final ResultItem user;
    public final int kind;

    public SocialLinkClickListener(UserAdapter adapter, ResultItem user, int kind) {
        this.adapter = adapter;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        String link;
        switch (kind) {
            case 0:
                link = user.facebook;
                break;
            case 1:
                link = user.instagram;
                break;
            case 2:
                link = user.twitter;
                break;
            case 3:
                link = user.tiktok;
                break;
            default:
                link = user.linkweb;
                break;
        }
        // The link is opened as typed in the profile, through the adapter's context.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
