/*
 * Binds result rows to the items_user layout. Each row shows a name, city and join date, loads a
 * profile photo through the Ion image library, and shows one icon per non-empty social link, or a
 * hint text when there are none. On first bind the code builds a named Ion instance by hand,
 * wiring its HTTP client, SSL and cookie middleware, response cache and memory bitmap cache, and
 * stores it in Ion.instances for later binds. The photo then comes from the memory cache at once
 * or is left to a fetcher attached to the view's drawable. Row clicks reach the item-selected
 * listener through ItemClickListener.
 */
package app.melderio.handlers;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncSSLSocketMiddleware;
import com.koushikdutta.async.http.cache.ResponseCacheMiddleware;
import com.koushikdutta.async.util.FileCache;
import com.koushikdutta.async.util.FileUtility;
import com.koushikdutta.async.util.KeyedTable;
import com.koushikdutta.ion.BitmapFetcher;
import com.koushikdutta.ion.BrowserCompatHostnameVerifier;
import com.koushikdutta.ion.ContextReference;
import com.koushikdutta.ion.DeferredTask;
import com.koushikdutta.ion.ImageViewFutureImpl;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.IonDrawable;
import com.koushikdutta.ion.IonImageViewRequestBuilder;
import com.koushikdutta.ion.IonRequestBuilder;
import com.koushikdutta.ion.ScaleMode;
import com.koushikdutta.ion.bitmap.BitmapInfo;
import com.koushikdutta.ion.bitmap.IonBitmapCache;
import com.koushikdutta.ion.bitmap.LruBitmapCache;
import com.koushikdutta.ion.conscrypt.ConscryptMiddleware;
import com.koushikdutta.ion.cookie.CookieMiddleware;
import com.koushikdutta.ion.loader.SimpleLoader;
import com.koushikdutta.ion.loader.StreamLoader;
import com.telvitor.melderio.R;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.WeakHashMap;

public final class UserAdapter extends RecyclerView.Adapter {

    /**
     * Raw list whose elements are cast to ResultItem on bind, so any other element type fails with
     * a ClassCastException when its row is shown.
     */
    public final ArrayList users;
    public final AdapterView.OnItemSelectedListener itemSelectedListener;
    public final android.content.Context context;

    public UserAdapter(ArrayList users, AdapterView.OnItemSelectedListener listener, android.content.Context context) {
        this.users = users;
        this.itemSelectedListener = listener;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return users.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserViewHolder vh = (UserViewHolder) holder;
        ResultItem user = (ResultItem) users.get(position);

        String nama = user.name;
        vh.nameText.setText(nama);
        vh.cityText.setText(user.city);
        vh.joinText.setText("Join:\n" + user.joinDate);

        // Foto profil
        Context ctx = context;
        // Context is needed both to build the Ion instance and to tie the image request to a
        // lifecycle, so a null context stops binding here.
        if (ctx == null) {
            throw new NullPointerException("Can not pass null context in to retrieve ion instance");
        }
        // The Ion instance is looked up under the name "ion" in the shared static map. Only the
        // first bind that finds it missing runs the setup below.
        HashMap instances = Ion.instances;
        Ion ion = (Ion) instances.get("ion");
        if (ion == null) {
            ion = new Ion();
            ion.loaders = new ArrayList<>();
            KeyedTable table = new KeyedTable(3, false);
            table.table = new Hashtable<>();
            ion.bitmapsPending = table;
            ion.config = new Ion.Config(ion);
            ion.processDeferred = new DeferredTask(ion, 3);
            ion.inFlight = new WeakHashMap<>();
            Context applicationContext = ctx.getApplicationContext();
            ion.context = applicationContext;
            ion.name = "ion";
            AsyncServer ionServer = new AsyncServer("ion-ion");
            AsyncHttpClient client = new AsyncHttpClient(ionServer);
            ion.httpClient = client;
            // The hostname verifier is replaced before the Conscrypt middleware wraps the SSL
            // middleware, so the wrapper sees the updated middleware.
            client.sslSocketMiddleware.hostnameVerifier = new BrowserCompatHostnameVerifier();
            AsyncSSLSocketMiddleware sslMiddleware = client.sslSocketMiddleware;
            ConscryptMiddleware middleware = new ConscryptMiddleware();
            middleware.middleware = sslMiddleware;
            middleware.context = applicationContext.getApplicationContext();
            client.insertMiddleware(middleware);
            File cacheDir = applicationContext.getCacheDir();
            File cacheFile = new File(cacheDir, "ion");
            // If the cache directory cannot be opened, it is deleted and opened once more. The
            // second attempt uses the same client.
            try {
                ion.responseCache = ResponseCacheMiddleware.addCache(client, cacheFile);
            } catch (IOException firstError) {
                Log.w("ION", "unable to set up response cache, clearing", firstError);
                FileUtility.deleteDirectory(cacheFile);
                try {
                    ion.responseCache = ResponseCacheMiddleware.addCache(ion.httpClient, cacheFile);
                } catch (IOException secondError) {
                    // If the second attempt also fails, ion.responseCache stays unset and the first error is
                    // what gets logged.
                    Log.w("ION", "unable to set up response cache, failing", firstError);
                }
            }
            File filesDir = applicationContext.getFilesDir();
            File storeDir = new File(filesDir, "ion");
            // The FileCache object is not stored anywhere. Only its constructor runs against the
            // ion directory under the files folder.
            new FileCache(storeDir, Long.MAX_VALUE);
            CookieMiddleware extraMiddleware = new CookieMiddleware();
            extraMiddleware.ion = ion;
            ion.httpClient.insertMiddleware(extraMiddleware);
            AsyncHttpClient ionClient = ion.httpClient;
            // Both plain and SSL sockets are set to connect to every resolved address.
            ionClient.socketMiddleware.connectAllAddresses = true;
            ionClient.sslSocketMiddleware.connectAllAddresses = true;
            IonBitmapCache bitmapCache = new IonBitmapCache(2);
            Context appContext = ion.context.getApplicationContext();
            bitmapCache.ion = ion;
            DisplayMetrics metrics = new DisplayMetrics();
            bitmapCache.metrics = metrics;
            ((WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            AssetManager assets = appContext.getAssets();
            Configuration configuration = appContext.getResources().getConfiguration();
            new Resources(assets, metrics, configuration);
            // The budget is one seventh of the app's memory class in bytes. A memory class of 256
            // gives 256 × 1048576 / 7 = 38347922 bytes. The product is computed in int before it
            // is widened to long.
            long cacheSize = ((ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass() * 1048576
                    / 7;
            LruBitmapCache memoryCache = new LruBitmapCache(cacheSize);
            KeyedTable cacheTable = new KeyedTable(6, false);
            cacheTable.table = new Hashtable<>();
            memoryCache.entries = cacheTable;
            bitmapCache.cache = memoryCache;
            ion.bitmapCache = bitmapCache;
            Ion.Config loaders = ion.config;
            // Loaders are registered in this fixed order, with three SimpleLoader variants
            // followed by four StreamLoader variants.
            loaders.addLoader(new SimpleLoader(2));
            loaders.addLoader(new SimpleLoader(1));
            loaders.addLoader(new SimpleLoader(0));
            loaders.addLoader(new StreamLoader(1));
            loaders.addLoader(new StreamLoader(3));
            loaders.addLoader(new StreamLoader(0));
            loaders.addLoader(new StreamLoader(2));
            // The instance is stored only after it is fully configured, so later binds reuse it
            // instead of rebuilding it.
            instances.put("ion", ion);
        }
        ContextReference contextReference;
        // Service is checked before Activity. Kind 2 marks a service, 1 an activity, and 0 any
        // other context, such as an application context.
        if (ctx instanceof Service) {
            Service service = (Service) ctx;
            contextReference = new ContextReference(service, 2);
        } else if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            contextReference = new ContextReference(activity, 1);
        } else {
            contextReference = new ContextReference(ctx, 0);
        }
        IonRequestBuilder request = new IonRequestBuilder();
        request.handler = Ion.mainHandler;
        request.method = "GET";
        request.timeoutMilliseconds = 30000;
        request.followRedirect = true;
        // isAlive returns null for a live context. A non-null reason is only logged, and the
        // request is still built and used.
        String deadReason = contextReference.isAlive();
        if (deadReason != null) {
            Log.w("Ion", "Building request with dead context: " + deadReason);
        }
        request.ion = ion;
        request.contextReference = contextReference;
        String fotoUrl = user.photo;
        request.method = "GET";
        // A value starting with "/" is treated as a local path, so "/data/p.jpg" becomes
        // "file:/data/p.jpg". Any other value, including null or empty, is used as it is.
        request.uri = !TextUtils.isEmpty(fotoUrl) && fotoUrl.startsWith("/") ? new File(fotoUrl).toURI().toString() : fotoUrl;
        IonImageViewRequestBuilder imageBuilder = new IonImageViewRequestBuilder();
        imageBuilder.animateGifMode = 2;
        imageBuilder.ion = ion;
        imageBuilder.fadeIn = true;
        imageBuilder.scaleMode = ScaleMode.FitXY;
        // The same user icon serves as both placeholder and error image.
        imageBuilder.errorResource = imageBuilder.placeholderResource = R.drawable.icn_user;
        ImageView photoView = vh.photoView;
        if (photoView == null) {
            throw new NullPointerException("imageView");
        }
        // With no URI, the view gets a drawable that has no bitmap fetcher.
        if (request.uri == null) {
            IonDrawable drawable = imageBuilder.setIonDrawable(photoView, null);
            drawable.callback.register(null, null);
            drawable.bitmapFetcher = null;
        } else {
            Reference oldReference = imageBuilder.imageViewRef;
            // The view reference is replaced only when it points at a different view, or at none.
            if (oldReference == null || oldReference.get() != photoView) {
                imageBuilder.imageViewRef = new ContextReference.ImageViewContextReference(photoView);
            }
            int measuredWidth;
            int measuredHeight;
            // With adjustViewBounds on, the sample size is 0 by 0. Otherwise the measured size is
            // used, which is also 0 before the view's first layout.
            if (!photoView.getAdjustViewBounds()) {
                measuredWidth = photoView.getMeasuredWidth();
                measuredHeight = photoView.getMeasuredHeight();
            } else {
                measuredWidth = 0;
                measuredHeight = 0;
            }
            // The key is computed with 0 by 0, so it does not depend on the measured size passed
            // to the fetcher.
            String bitmapKey = IonImageViewRequestBuilder.computeDecodeKey(request, 0, 0, true);
            BitmapFetcher loadInfo = new BitmapFetcher();
            loadInfo.bitmapKey = bitmapKey;
            loadInfo.decodeKey = bitmapKey;
            loadInfo.sampleWidth = measuredWidth;
            loadInfo.sampleHeight = measuredHeight;
            loadInfo.builder = request;
            loadInfo.animateGif = true;
            // On a memory cache hit, the bitmap is set on the view immediately. On a miss, the
            // drawable gets the fetcher and a reset future but no bitmap here.
            BitmapInfo cachedBitmap = ion.bitmapCache.get(bitmapKey);
            if (cachedBitmap != null) {
                loadInfo.info = cachedBitmap;
            }
            if (loadInfo.info != null) {
                photoView.setAnimation(null);
                IonDrawable drawable = imageBuilder.setIonDrawable(photoView, loadInfo);
                drawable.callback.register(null, null);
                drawable.bitmapFetcher = null;
                ContextReference.ImageViewContextReference viewReference = imageBuilder.imageViewRef;
                ImageViewFutureImpl imageViewFuture = drawable.imageViewFuture;
                if (imageViewFuture == null) {
                    imageViewFuture = new ImageViewFutureImpl();
                }
                drawable.imageViewFuture = imageViewFuture;
                imageViewFuture.imageViewRef = viewReference;
                // The future may be left over from an earlier bind of this recycled view. It is
                // cancelled and every field is reset before it is reused for this row.
                imageViewFuture.cancel();
                imageViewFuture.complete = false;
                imageViewFuture.cancelled = false;
                imageViewFuture.result = null;
                imageViewFuture.exception = null;
                imageViewFuture.waiter = null;
                imageViewFuture.callback = null;
                imageViewFuture.silent = false;
                imageViewFuture.setBitmap(loadInfo.info.bitmap, photoView, null);
            } else {
                IonDrawable drawable = imageBuilder.setIonDrawable(photoView, loadInfo);
                photoView.setAnimation(null);
                ContextReference.ImageViewContextReference viewReference = imageBuilder.imageViewRef;
                ImageViewFutureImpl imageViewFuture = drawable.imageViewFuture;
                if (imageViewFuture == null) {
                    imageViewFuture = new ImageViewFutureImpl();
                }
                drawable.imageViewFuture = imageViewFuture;
                imageViewFuture.imageViewRef = viewReference;
                imageViewFuture.cancel();
                imageViewFuture.complete = false;
                imageViewFuture.cancelled = false;
                imageViewFuture.result = null;
                imageViewFuture.exception = null;
                imageViewFuture.waiter = null;
                imageViewFuture.callback = null;
                imageViewFuture.silent = false;
            }
        }

        // Facebook
        int noSosmed;
        if (!user.facebook.isEmpty()) {
            vh.facebookIcon.setVisibility(View.VISIBLE);
            // The last argument picks the network: 0 Facebook, 1 Instagram, 2 Twitter, 3 TikTok, 4
            // website.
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

        if (noSosmed != 0) {
            vh.noSosmedText.setVisibility(View.VISIBLE);
        } else {
            vh.noSosmedText.setVisibility(View.GONE);
        }

        // The position is captured at bind time, so the click reports the row's index as of its
        // last bind.
        vh.itemView.setOnClickListener(new ItemClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the view
        // itself.
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(parent.getContext());
        android.view.View view = inflater.inflate(R.layout.items_user, parent, false);
        return new UserViewHolder(view);
    }
}
