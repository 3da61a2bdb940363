// Stand-in for lzy ImagePicker's ImageGridActivity (library not served here): lists the device's images, returns the tapped one.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.loader.ImageLoader;

import java.util.ArrayList;

public class ImageGridActivity extends Activity {

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private int thumbSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择图片");
        thumbSize = (int) (72 * getResources().getDisplayMetrics().density);
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        ListView listView = new ListView(this);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setEmptyView(empty);
        setContentView(root);

        final ImageLoader loader = ImagePicker.getInstance().getImageLoader();
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView thumb = (ImageView) convertView;
                if (thumb == null) {
                    thumb = new ImageView(ImageGridActivity.this);
                    thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    thumb.setLayoutParams(new ListView.LayoutParams(thumbSize, thumbSize));
                }
                loader.displayImage(ImageGridActivity.this, images.get(position).path, thumb, thumbSize, thumbSize);
                return thumb;
            }
        });
        // ImagePicker's crop and multiMode settings are not read, so a tap returns the image at
        // once; the library's picker in crop mode opens its crop screen before returning.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<ImageItem> result = new ArrayList<>();
            result.add(images.get(position));
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
            finish();
        });
    }

    /** Newest first; without the storage permission the list stays empty. */
    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = cursor.getString(0);
                if (item.path != null) {
                    images.add(item);
                }
            }
        } catch (SecurityException e) {
            // No storage permission: nothing to list.
        }
    }
}
