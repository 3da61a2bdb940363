/*
 * Binds the map view from the inflated layout into NearMapFrag and nulls it on unbind; unbinding
 * twice throws IllegalStateException.
 */
package com.selmenix.hzhcharge.main.tab.tab1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.selmenix.hzhcharge.R;

public class NearMapFrag_ViewBinding implements Unbinder {
    private NearMapFrag target;

    @UiThread
    public NearMapFrag_ViewBinding(NearMapFrag target, View source) {
        this.target = target;

        // Fails if the layout lacks this id or the view is not a TextureMapView.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", TextureMapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearMapFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
    }
}
