// Stand-in for Alibaba Baichuan (Taobao trade SDK, not served): how a trade page opens.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Native,
    Auto
}
