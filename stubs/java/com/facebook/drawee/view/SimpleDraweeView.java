// Stand-in for Fresco's SimpleDraweeView (Fresco cannot initialise under Robolectric: SoLoader fails):
// an ImageView that decodes the file, content or http(s) Uri it is given off the main thread.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SimpleDraweeView extends ImageView {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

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

    /** Null when the image cannot be read. */
    private static Bitmap decode(Context context, Uri uri) {
        String scheme = uri.getScheme();
        try (InputStream in = "http".equals(scheme) || "https".equals(scheme) ? new URL(uri.toString()).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
