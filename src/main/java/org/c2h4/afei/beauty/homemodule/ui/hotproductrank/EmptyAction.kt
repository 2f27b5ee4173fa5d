package org.c2h4.afei.beauty.homemodule.ui.hotproductrank

// 空的函数对象
val EmptyAction: () -> Unit = {}
