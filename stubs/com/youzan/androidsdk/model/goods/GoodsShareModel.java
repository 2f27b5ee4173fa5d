// Stand-in for the Youzan shop SDK's goods-share data (SDK not served).
package com.youzan.androidsdk.model.goods;

public class GoodsShareModel {
    private String link;
    private String title;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
