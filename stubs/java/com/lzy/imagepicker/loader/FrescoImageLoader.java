// Stand-in for the app's Fresco-backed ImageLoader for lzy ImagePicker (not served; Fresco cannot start under Robolectric):
// shows a local image file through ImageView.setImageURI.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

public class FrescoImageLoader implements ImageLoader {

    public FrescoImageLoader(Context context) {
    }

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        imageView.setImageURI(Uri.fromFile(new File(path)));
    }
}
