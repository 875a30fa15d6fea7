/*
 * Stand-in for the image loader's request: a(url) names the image, I(view) fetches it off the
 * main thread, decodes it and sets it on the view on the main thread. A failed load leaves the
 * view as it was.
 */
package com.horizon.doodle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class h_2 {
    private static final ExecutorService LOADERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    private static final int TIMEOUT_MILLIS = 10_000;

    private final String url;

    private h_2(String url) {
        this.url = url;
    }

    public static h_2 a(String url) {
        return new h_2(url);
    }

    public void I(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        LOADERS.execute(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                Bitmap bitmap;
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (IOException | RuntimeException ignored) {
                // the view keeps what it showed
            }
        });
    }
}
