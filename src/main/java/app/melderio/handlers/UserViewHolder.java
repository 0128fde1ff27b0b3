/*
 * Looks up and keeps the views of one items_user row once, when the holder is created, so binding
 * can set text, photo and icon visibility without repeated findViewById calls. Every field is
 * final and is read by the adapter on each bind.
 */
package app.melderio.handlers;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitor.melderio.R;

public final class UserViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the same view as the inherited itemView. The adapter uses it to attach the row click
     * listener.
     */
    public final View itemView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView cityText;
    public final ImageView photoView;
    public final AppCompatTextView joinText;
    public final ImageView facebookIcon;
    public final ImageView instagramIcon;
    public final ImageView twitterIcon;
    public final ImageView tiktokIcon;
    public final ImageView linkwebIcon;
    public final AppCompatTextView noSosmedText;

    public UserViewHolder(View v) {
        super(v);
        this.itemView = v;
        nameText = (AppCompatTextView) v.findViewById(R.id.txtNama);
        cityText = (AppCompatTextView) v.findViewById(R.id.txtKota);
        photoView = (ImageView) v.findViewById(R.id.imgFoto);
        joinText = (AppCompatTextView) v.findViewById(R.id.txtJoin);
        noSosmedText = (AppCompatTextView) v.findViewById(R.id.txtNoSosmed);
        facebookIcon = (ImageView) v.findViewById(R.id.imgFacebook);
        instagramIcon = (ImageView) v.findViewById(R.id.imgInstagram);
        twitterIcon = (ImageView) v.findViewById(R.id.imgTwitter);
        tiktokIcon = (ImageView) v.findViewById(R.id.imgTiktok);
        linkwebIcon = (ImageView) v.findViewById(R.id.imgLinkweb);
    }
}
