package app.melderio.handlers;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.telvitor.melderio.R;

import i0.U_2;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.WeakHashMap;

/**
 * Binds ResultItem rows into UserViewHolder views. Every element of users must be a ResultItem.
 */
public final class UserAdapter extends i0.x_2 {

    public final ArrayList users;
    public final AdapterView.OnItemSelectedListener itemSelectedListener;
    public final android.content.Context context;

    public UserAdapter(ArrayList users, AdapterView.OnItemSelectedListener listener, android.content.Context context) {
        this.users = users;
        this.itemSelectedListener = listener;
        this.context = context;
    }

    @Override
    public final int a() {
        return users.size();
    }

    @Override
    public final void c(U_2 holder, int position) {
        UserViewHolder vh = (UserViewHolder) holder;
        ResultItem user = (ResultItem) users.get(position);

        String nama = user.name;
        vh.nameText.setText(nama);
        vh.cityText.setText(user.city);
        vh.joinText.setText("Join:\n" + user.joinDate);

        // Foto profil
        Context ctx = context;
        // A null context fails here, before any shared state is created or changed.
        if (ctx == null) {
            Handler handler = G3.m_2.k;
            throw new NullPointerException("Can not pass null context in to retrieve ion instance");
        }
        HashMap instances = G3.m_2.n;
        // One instance is kept in the static map under "ion". It is built on the first bind and
        // reused by every later bind.
        G3.m_2 ion = (G3.m_2) instances.get("ion");
        if (ion == null) {
            ion = new G3.m_2();
            ion.c = new ArrayList<>();
            r3.c_2 table = new r3.c_2(3, false);
            table.b = new Hashtable<>();
            ion.e = table;
            ion.f = new A1.e_2(ion);
            // Static field reads that force class initialisation
            int builderInit = G3.t_2.h;
            ion.i = new D3.b_2(ion, 3);
            ion.j = new WeakHashMap<>();
            Context applicationContext = ctx.getApplicationContext();
            ion.h = applicationContext;
            ion.d = "ion";
            Object sharedServer = u3.m_2.f;
            u3.m_2 ionServer = new u3.m_2("ion-ion");
            client.HttpClient client = new client.HttpClient(ionServer);
            ion.a = client;
            ((x3.r_2) client.b).i = new H3.b_2();
            x3.r_2 sslMiddleware = (x3.r_2) client.b;
            J3.a_2 middleware = new J3.a_2();
            middleware.b = sslMiddleware;
            middleware.c = applicationContext.getApplicationContext();
            client.n(middleware);
            File cacheDir = applicationContext.getCacheDir();
            File cacheFile = new File(cacheDir, "ion");
            try {
                ion.b = z3.l_2.h(client, cacheFile);
            } catch (IOException firstError) {
                Log.w("ION", "unable to set up response cache, clearing", firstError);
                android.support.v4.media.session.a_2.l(cacheFile);
                try {
                    ion.b = z3.l_2.h(ion.a, cacheFile);
                } catch (IOException secondError) {
                    // If the second attempt also fails, ion.b stays unset and the first error is
                    // what gets logged.
                    Log.w("ION", "unable to set up response cache, failing", firstError);
                }
            }
            Object storeInit = E3.h_2.i;
            File filesDir = applicationContext.getFilesDir();
            File storeDir = new File(filesDir, "ion");
            new E3.h_2(storeDir, Long.MAX_VALUE);
            K3.a_2 extraMiddleware = new K3.a_2();
            extraMiddleware.c = ion;
            ion.a.n(extraMiddleware);
            client.HttpClient ionClient = ion.a;
            ((x3.x_2) ionClient.c).e = true;
            ((x3.r_2) ionClient.b).e = true;
            G0.f bitmapCache = new G0.f(2);
            Context appContext = ion.h.getApplicationContext();
            bitmapCache.d = ion;
            DisplayMetrics metrics = new DisplayMetrics();
            bitmapCache.b = metrics;
            ((WindowManager) appContext.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
            AssetManager assets = appContext.getAssets();
            Configuration configuration = appContext.getResources().getConfiguration();
            new Resources(assets, metrics, configuration);
            // For example, a memory class of 256 MB gives 256 × 1048576 / 7 = 38347922 bytes. The
            // multiplication happens in int before the result is widened.
            long cacheSize = ((ActivityManager) appContext.getSystemService("activity")).getMemoryClass() * 1048576
                    / 7;
            E3.g_2 memoryCache = new E3.g_2(cacheSize);
            r3.c_2 cacheTable = new r3.c_2(6, false);
            cacheTable.b = new Hashtable<>();
            memoryCache.g = cacheTable;
            bitmapCache.c = memoryCache;
            ion.g = bitmapCache;
            A1.e_2 loaders = ion.f;
            loaders.c(new M3.e_2(2));
            loaders.c(new M3.e_2(1));
            loaders.c(new M3.e_2(0));
            loaders.c(new M3.a_2(1));
            loaders.c(new M3.a_2(3));
            loaders.c(new M3.a_2(0));
            loaders.c(new M3.a_2(2));
            // The instance is stored only after it is fully set up, so a failure above leaves
            // nothing in the map and the next bind tries again.
            instances.put("ion", ion);
        }
        int contextInit = G3.g_2.a;
        G3.e_2 contextReference;
        // Service is checked before Activity. Any other context is wrapped with kind 0.
        if (ctx instanceof Service) {
            Service service = (Service) ctx;
            contextReference = new G3.e_2(service, 2);
        } else if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            contextReference = new G3.e_2(activity, 1);
        } else {
            contextReference = new G3.e_2(ctx, 0);
        }
        G3.x_2 request = new G3.x_2();
        request.c = G3.m_2.k;
        request.d = "GET";
        request.g = 30000;
        request.h = true;
        String deadReason = contextReference.a();
        if (deadReason != null) {
            Log.w("Ion", "Building request with dead context: ".concat(deadReason));
        }
        request.a = ion;
        request.b = contextReference;
        String fotoUrl = user.photo;
        request.d = "GET";
        // A photo path starting with "/" becomes a file: URI. Anything else, including "", is
        // passed on as it is.
        request.e = !TextUtils.isEmpty(fotoUrl) && fotoUrl.startsWith("/") ? new File(fotoUrl).toURI().toString() : fotoUrl;
        G3.t_2 imageBuilder = new G3.t_2();
        imageBuilder.b = 2;
        imageBuilder.a = ion;
        imageBuilder.f = true;
        imageBuilder.g = G3.b_2.a;
        imageBuilder.d = imageBuilder.c = R.drawable.icn_user;
        ImageView photoView = vh.photoView;
        if (photoView == null) {
            throw new NullPointerException("imageView");
        }
        // Only a null photo takes this branch, which shows the icn_user placeholder without
        // loading anything.
        if (request.e == null) {
            G3.s_2 viewState = imageBuilder.b(photoView, null);
            viewState.w.a(null, null);
            viewState.v = null;
            int drawableInit = G3.j_2.t;
        } else {
            Reference oldReference = imageBuilder.e;
            if (oldReference == null || oldReference.get() != photoView) {
                imageBuilder.e = new G3.f(photoView);
            }
            int measuredWidth;
            int measuredHeight;
            // With adjustViewBounds on, the size is sent as 0 × 0 instead of the view's measured
            // size.
            if (!photoView.getAdjustViewBounds()) {
                measuredWidth = photoView.getMeasuredWidth();
                measuredHeight = photoView.getMeasuredHeight();
            } else {
                measuredWidth = 0;
                measuredHeight = 0;
            }
            String bitmapKey = G3.t_2.a(request, 0, 0, true);
            G3.d_2 loadInfo = new G3.d_2();
            loadInfo.b = bitmapKey;
            loadInfo.a = bitmapKey;
            loadInfo.e = measuredWidth;
            loadInfo.f = measuredHeight;
            loadInfo.d = request;
            loadInfo.g = true;
            // A bitmap already cached under this key is shown at once. Otherwise the view is reset
            // and left for the load to fill.
            I3.b_2 cachedBitmap = ion.g.n(bitmapKey);
            if (cachedBitmap != null) {
                loadInfo.c = cachedBitmap;
            }
            if (loadInfo.c != null) {
                photoView.setAnimation(null);
                G3.s_2 viewState = imageBuilder.b(photoView, loadInfo);
                viewState.w.a(null, null);
                viewState.v = null;
                G3.f viewReference = imageBuilder.e;
                int drawableInit = G3.j_2.t;
                G3.j_2 imageDrawable = viewState.x;
                if (!s.a_2.g(imageDrawable)) {
                    imageDrawable = new G3.j_2();
                }
                viewState.x = imageDrawable;
                imageDrawable.s = viewReference;
                imageDrawable.cancel();
                imageDrawable.a = false;
                imageDrawable.b = false;
                imageDrawable.f = null;
                imageDrawable.e = null;
                imageDrawable.d = null;
                imageDrawable.r = null;
                imageDrawable.q = false;
                imageDrawable.p(loadInfo.c.g, photoView, null);
            } else {
                G3.s_2 viewState = imageBuilder.b(photoView, loadInfo);
                photoView.setAnimation(null);
                G3.f viewReference = imageBuilder.e;
                int drawableInit = G3.j_2.t;
                G3.j_2 imageDrawable = viewState.x;
                if (!s.a_2.g(imageDrawable)) {
                    imageDrawable = new G3.j_2();
                }
                viewState.x = imageDrawable;
                imageDrawable.s = viewReference;
                imageDrawable.cancel();
                imageDrawable.a = false;
                imageDrawable.b = false;
                imageDrawable.f = null;
                imageDrawable.e = null;
                imageDrawable.d = null;
                imageDrawable.r = null;
                imageDrawable.q = false;
            }
        }

        // Facebook
        int noSosmed;
        // noSosmed stays 1 only when all five links are empty. Each link field must be non-null,
        // or isEmpty() throws.
        if (!user.facebook.isEmpty()) {
            vh.facebookIcon.setVisibility(View.VISIBLE);
            vh.facebookIcon.setOnClickListener(new SocialLinkClickListener(this, user, 0));
            noSosmed = 0;
        } else {
            vh.facebookIcon.setVisibility(View.GONE);
            noSosmed = 1;
        }

        // Instagram
        if (!user.instagram.isEmpty()) {
            vh.instagramIcon.setVisibility(View.VISIBLE);
            vh.instagramIcon.setOnClickListener(new SocialLinkClickListener(this, user, 1));
            noSosmed = 0;
        } else {
            vh.instagramIcon.setVisibility(View.GONE);
        }

        // Twitter
        if (!user.twitter.isEmpty()) {
            vh.twitterIcon.setVisibility(View.VISIBLE);
            vh.twitterIcon.setOnClickListener(new SocialLinkClickListener(this, user, 2));
            noSosmed = 0;
        } else {
            vh.twitterIcon.setVisibility(View.GONE);
        }

        // TikTok
        if (!user.tiktok.isEmpty()) {
            vh.tiktokIcon.setVisibility(View.VISIBLE);
            vh.tiktokIcon.setOnClickListener(new SocialLinkClickListener(this, user, 3));
            noSosmed = 0;
        } else {
            vh.tiktokIcon.setVisibility(View.GONE);
        }

        // Website
        if (!user.linkweb.isEmpty()) {
            vh.linkwebIcon.setVisibility(View.VISIBLE);
            vh.linkwebIcon.setOnClickListener(new SocialLinkClickListener(this, user, 4));
            noSosmed = 0;
        } else {
            vh.linkwebIcon.setVisibility(View.GONE);
        }

        // The "no social media" text is shown only when not one icon is visible.
        if (noSosmed != 0) {
            vh.noSosmedText.setVisibility(View.VISIBLE);
        } else {
            vh.noSosmedText.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a reused row reports its current position.
        vh.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final U_2 d(ViewGroup parent) {
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(parent.getContext());
        android.view.View view = inflater.inflate(R.layout.items_user, parent, false);
        return new UserViewHolder(view);
    }
}
