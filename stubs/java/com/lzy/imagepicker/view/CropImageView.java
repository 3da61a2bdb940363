// Stand-in for lzy ImagePicker's CropImageView (library not served here): only its crop Style is used.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        CIRCLE
    }
}
