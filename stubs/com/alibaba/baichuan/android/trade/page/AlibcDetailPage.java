// Stand-in for Alibaba Baichuan (Taobao trade SDK, not served): a Taobao item's detail page.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage {
    private final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }
}
