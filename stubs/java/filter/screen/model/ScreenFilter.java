// Stand-in for the screen filter type NearFrag hands to ScreenTopDialog (not served here); it carries nothing.
package filter.screen.model;

public interface ScreenFilter {
}
