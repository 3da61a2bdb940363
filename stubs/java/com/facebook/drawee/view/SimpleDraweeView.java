// Stand-in for Fresco's SimpleDraweeView (Fresco cannot initialise under Robolectric: SoLoader fails):
// an ImageView that decodes the file, content or http(s) Uri it is given off the main thread.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SimpleDraweeView extends ImageView {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final int MAX_SIZE = 1024;

    private Uri uri;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(final Uri uri) {
        this.uri = uri;
        setImageDrawable(null);
        if (uri == null) {
            return;
        }
        final Context context = getContext().getApplicationContext();
        EXECUTOR.execute(() -> {
            final Bitmap bitmap = decode(context, uri);
            post(() -> {
                // Only the last Uri set is shown.
                if (uri.equals(SimpleDraweeView.this.uri) && bitmap != null) {
                    setImageBitmap(bitmap);
                }
            });
        });
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString != null ? Uri.parse(uriString) : null);
    }

    /** Null when the image cannot be read. */
    private static Bitmap decode(Context context, Uri uri) {
        try {
            byte[] bytes;
            String scheme = uri.getScheme();
            if ("http".equals(scheme) || "https".equals(scheme)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                try {
                    bytes = readAll(connection.getInputStream());
                } finally {
                    connection.disconnect();
                }
            } else if (scheme == null || "file".equals(scheme)) {
                bytes = readAll(new FileInputStream(uri.getPath()));
            } else {
                bytes = readAll(context.getContentResolver().openInputStream(uri));
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (options.outWidth / sample > MAX_SIZE || options.outHeight / sample > MAX_SIZE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
