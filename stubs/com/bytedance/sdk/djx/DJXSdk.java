// Stand-in for the ByteDance short-drama content SDK (DJX), written for this build.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

/**
 * Entry point of the short-drama SDK. The dramas live on the vendor's content service, which this
 * stand-in keeps in memory (ContentService); a widget plays them with placeholder videos and
 * reports to the app's listeners (see DramaDetailFragment).
 */
public final class DJXSdk {
    private static final IDJXWidgetFactory FACTORY = new IDJXWidgetFactory() {
        @Override
        public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
            return new DramaDetailWidget(params);
        }
    };

    private DJXSdk() {
    }

    public static IDJXWidgetFactory factory() {
        return FACTORY;
    }
}
