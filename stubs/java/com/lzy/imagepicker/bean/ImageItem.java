// Stand-in for lzy ImagePicker's ImageItem (library not served here): one picked image.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
