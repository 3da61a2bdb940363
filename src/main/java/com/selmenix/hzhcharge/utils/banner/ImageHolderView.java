/*
 * Banner page holder from the convenientbanner library. createView builds one SimpleDraweeView,
 * and UpdateUI loads a page's URL string into that same view.
 */
package com.selmenix.hzhcharge.utils.banner;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One banner page: shows the image at the given URL.
 */
public class ImageHolderView implements Holder<String> {
    /**
     * Set only by createView; UpdateUI depends on it having run first.
     */
    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Uri.parse does not validate the string, so a bad URL shows up only when the image loads.
        imageView.setImageURI(Uri.parse(data));
    }
}
