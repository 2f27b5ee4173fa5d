// Stand-in for OkGo's cache modes (com.lzy.net:okgo, not served). This stand-in keeps no
// response cache: every request goes to the network.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
