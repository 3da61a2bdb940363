// Stand-in for AMap's UiSettings (3D map SDK): the SDK's native map libraries cannot load on a desktop JVM.
// The stand-in map draws no controls, so the settings are only kept.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControls = true;
    private boolean scaleControls;
    private boolean myLocationButton;
    private boolean tiltGestures = true;
    private boolean rotateGestures = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }
}
