// Stand-in for the app's Fresco-backed ImageLoader for lzy ImagePicker (not served; Fresco cannot start under Robolectric):
// decodes a local image file, scaled down to the asked size, off the main thread.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FrescoImageLoader implements ImageLoader {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    public FrescoImageLoader(Context context) {
    }

    @Override
    public void displayImage(Activity activity, final String path, final ImageView imageView, final int width, final int height) {
        imageView.setTag(path);
        imageView.setImageDrawable(null);
        EXECUTOR.execute(() -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            final Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            imageView.post(() -> {
                // A recycled row may show another path by now.
                if (path.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }
}
