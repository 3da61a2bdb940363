/*
 * Keeps every added point, groups the points by on-screen distance, and keeps one map marker per
 * group at the same index in markers. addClusterItem assigns a point to a group, then replaces or
 * adds that group's marker. onCameraChangeFinish rebuilds everything from the saved points,
 * because screen distances change with zoom. Each marker carries its group as its object, which
 * onMarkerClick hands to the listener. A render must be set before the first point is added, and a
 * click listener before a marker is tapped.
 */
package com.selmenix.hzhcharge.widget.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups points that lie closer than clusterSize pixels on screen at the current zoom into one
 * marker per group, and groups them again when the camera stops moving. The icon comes from the
 * render; a group's icon also shows its size. A tap on a marker hands its group to the listener.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    private AMap aMap;
    /**
     * Grouping radius in screen pixels, also used as the icon size when the drawable has no
     * intrinsic size.
     */
    private int clusterSize;
    private ClusterRender clusterRender;
    private ClusterClickListener clusterClickListener;
    /**
     * Every point added, kept so the groups can be rebuilt after a camera move.
     */
    private List<ClusterItem> items = new ArrayList<>();
    /**
     * groups.get(i) and markers.get(i) always belong together; each group's first point is its
     * anchor for distance checks.
     */
    private List<List<ClusterItem>> groups = new ArrayList<>();
    private List<Marker> markers = new ArrayList<>();

    public ClusterOverlay(AMap aMap, int clusterSize, Context context) {
        this.aMap = aMap;
        this.clusterSize = clusterSize;
        // Registering here replaces any camera or marker-click listener set earlier on this map.
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
    }

    public void setClusterRender(ClusterRender clusterRender) {
        this.clusterRender = clusterRender;
    }

    public void setClusterClickListener(ClusterClickListener clusterClickListener) {
        this.clusterClickListener = clusterClickListener;
    }

    public void addClusterItem(ClusterItem item) {
        items.add(item);
        // i is either an existing group, whose marker is rebuilt to show its new size and centre,
        // or a new index equal to markers.size().
        int i = addToGroup(item);
        if (i < markers.size()) {
            // The old marker must be removed from the map before it is replaced, or it would stay
            // drawn.
            markers.get(i).remove();
            markers.set(i, addMarker(groups.get(i)));
        } else {
            markers.add(addMarker(groups.get(i)));
        }
    }

    /**
     * Removes every marker and point of this overlay.
     */
    public void clear() {
        // Markers come off the map first; clearing all three lists together keeps their indexes in
        // step.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        groups.clear();
        items.clear();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Copied because clear() empties items and addClusterItem appends to it again.
        List<ClusterItem> all = new ArrayList<>(items);
        clear();
        // Points are regrouped in their original order, so the same points at the same camera form
        // the same groups.
        for (ClusterItem item : all) {
            addClusterItem(item);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onMarkerClick(Marker marker) {
        // The object is the group list set in addMarker. Returning true consumes the tap, so the
        // map's default marker handling does not run.
        clusterClickListener.onMarkerClick(marker, (List<ClusterItem>) marker.getObject());
        return true;
    }

    /**
     * Puts the item into the first group whose first point is within clusterSize pixels of it,
     * or into a new group, and returns that group's index.
     */
    private int addToGroup(ClusterItem item) {
        // Projection of the current camera, so grouping depends on zoom and position at the moment
        // of the call.
        Projection projection = aMap.getProjection();
        Point p = projection.toScreenLocation(item.getPosition());
        for (int i = 0; i < groups.size(); i++) {
            Point q = projection.toScreenLocation(groups.get(i).get(0).getPosition());
            // Measured to each group's first point, not its centre. With clusterSize 100, points
            // at 0, 80 and 160 px on a line give groups {0, 80} and {160}, even though 160 is
            // within 100 of 80.
            if (Math.hypot(p.x - q.x, p.y - q.y) < clusterSize) {
                groups.get(i).add(item);
                return i;
            }
        }
        List<ClusterItem> group = new ArrayList<>();
        group.add(item);
        groups.add(group);
        return groups.size() - 1;
    }

    /**
     * One marker at the centre of the group.
     */
    private Marker addMarker(List<ClusterItem> group) {
        // Plain average of latitudes and longitudes: points at (30, 120) and (32, 122) give a
        // marker at (31, 121).
        double lat = 0;
        double lon = 0;
        for (ClusterItem item : group) {
            lat += item.getPosition().latitude;
            lon += item.getPosition().longitude;
        }
        // Anchor 0.5, 0.5 centres the icon on that position.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat / group.size(), lon / group.size()))
                .icon(BitmapDescriptorFactory.fromBitmap(getIcon(group)))
                .anchor(0.5f, 0.5f));
        // The same list object is shared with groups, so the group handed over on a tap is the
        // live one.
        marker.setObject(group);
        return marker;
    }

    private Bitmap getIcon(List<ClusterItem> group) {
        // type is the group size; item is the free count of the group's first point only.
        Drawable drawable = clusterRender.getMarkerIcon(group.size(), group.get(0).getFreeNums());
        // A drawable without an intrinsic size reports -1, such as a plain colour, and gets a
        // clusterSize square.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : clusterSize;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : clusterSize;
        // ARGB_8888 keeps the transparent parts of the icon.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        // Only groups of two or more get a count drawn; a single station shows just its icon.
        if (group.size() > 1) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // Text is half the icon height, centred by subtracting the mean of ascent and descent.
            paint.setTextSize(height / 2f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(group.size()), width / 2f,
                    height / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        }
        return bitmap;
    }
}
