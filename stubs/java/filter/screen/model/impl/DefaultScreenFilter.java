// Stand-in for the default screen filter NearFrag creates (not served here); it carries nothing.
package filter.screen.model.impl;

import filter.screen.model.ScreenFilter;

public class DefaultScreenFilter implements ScreenFilter {
}
