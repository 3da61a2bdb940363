// Stand-in for bigkoo ConvenientBanner's CBViewHolderCreator (library not served here): one Holder per page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
