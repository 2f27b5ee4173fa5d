// Stand-in for Alibaba Baichuan (Taobao trade SDK, not served): the result of a trade; the
// stand-in never completes one.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
