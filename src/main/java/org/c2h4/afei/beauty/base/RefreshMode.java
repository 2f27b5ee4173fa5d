package org.c2h4.afei.beauty.base;

/**
 * Says what started a list load: pull-down, the first load, or paging.
 */
public enum  RefreshMode {
    PullDown,
    InitRefresh,
    LoadMore;
}
