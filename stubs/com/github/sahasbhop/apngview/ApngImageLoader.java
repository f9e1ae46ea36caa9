// Stand-in for apng-view (com.github.sahasbhop.apngview.ApngImageLoader): shows an animated PNG as a
// still picture, its default (first) frame, which any PNG decoder reads. The image is loaded from an
// http(s) URL (kept in the app's cache folder), a file path or file:// URI, on a background thread.
package com.github.sahasbhop.apngview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApngImageLoader {
    private static ApngImageLoader instance;

    private Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 每个视图最后一次请求的地址，旧请求的结果不再显示
    private final Map<ImageView, String> latest = new WeakHashMap<>();

    public static synchronized ApngImageLoader getInstance() {
        if (instance == null) {
            instance = new ApngImageLoader();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void displayApng(final String uri, final ImageView imageView, ApngConfig config) {
        synchronized (latest) {
            latest.put(imageView, uri);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (latest) {
                            if (!uri.equals(latest.get(imageView))) {
                                return;
                            }
                        }
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private Bitmap load(String uri) {
        String scheme = Uri.parse(uri).getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            File file = cacheFile(uri);
            if (!file.exists() && !download(uri, file)) {
                return null;
            }
            return BitmapFactory.decodeFile(file.getPath());
        }
        if ("file".equals(scheme)) {
            return BitmapFactory.decodeFile(Uri.parse(uri).getPath());
        }
        return BitmapFactory.decodeFile(uri);
    }

    private File cacheFile(String uri) {
        File dir = new File(context.getCacheDir(), "apng");
        dir.mkdirs();
        return new File(dir, Integer.toHexString(uri.hashCode()) + ".png");
    }

    private boolean download(String uri, File file) {
        File tmp = new File(file.getPath() + ".tmp");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(uri).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return tmp.renameTo(file);
        } catch (IOException e) {
            tmp.delete();
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** How the animation would play: numPlays times (0 for endless), started at once when autoPlay. A still picture keeps neither. */
    public static class ApngConfig {
        public ApngConfig(int numPlays, boolean autoPlay) {
        }
    }
}
