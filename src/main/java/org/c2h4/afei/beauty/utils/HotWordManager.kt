package org.c2h4.afei.beauty.utils

import app.search2.SearchApi
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.eventbus.HotWordEvent
import org.c2h4.afei.beauty.searchmodule.model.SearchHotWordModel
import org.greenrobot.eventbus.EventBus

/**
 * Fetches the hot words of one search type once per run and posts the first as a sticky
 * HotWordEvent, which the search boxes of that type show as their hint.
 */
class HotWordManager private constructor(private val typeUid: Int) {

    init {
        SearchApi().searchHotWords(System.currentTimeMillis().toString(), typeUid,
            object : ResultCallback<SearchHotWordModel> {
                override fun onSuccess(result: SearchHotWordModel?) {
                    result?.hotWords?.firstOrNull()?.let {
                        EventBus.getDefault().postSticky(HotWordEvent(typeUid, it))
                    }
                }

                override fun onError() {}

                override fun onFinish() {}
            })
    }

    companion object {
        private val managers = HashMap<Int, HotWordManager>()

        @JvmStatic
        fun getInstance(typeUid: Int): HotWordManager = synchronized(managers) {
            managers.getOrPut(typeUid) { HotWordManager(typeUid) }
        }
    }
}
