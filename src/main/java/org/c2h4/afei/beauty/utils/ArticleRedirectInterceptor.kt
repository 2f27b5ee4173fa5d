/*
 * Sends ARouter navigation for the two article-detail routes to tourist-mode paths and activities
 * when the stored privacy-dialog value is 2. Every other case leaves the postcard as it is. Both
 * branches call onContinue, so this interceptor never stops navigation; it only changes where the
 * postcard leads.
 */
package org.c2h4.afei.beauty.utils

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailActivity
import org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailAnotherActivity

@Interceptor(name = "文章重定向", priority = 4)
class ArticleRedirectInterceptor : IInterceptor {

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // 2：游客模式
        if (AppPreferences.getPrivacyDialog() == 2) {
            // A null postcard maps to an empty path, which matches neither route, so it is passed
            // on without changes.
            when (postcard?.path ?: "") {
                "/article/detail" -> {
                    // 游客模式需要重定向的文章详情
                    postcard?.path = "/article/tourist/detail"
                    // setDestination replaces the class resolved for the original path, so the
                    // tourist activity opens instead.
                    postcard?.setDestination(ArticleDetailActivity::class.java)
                }

                "/article/another/detail" -> {
                    // 游客模式需要重定向的文章详情
                    postcard?.path = "/article/tourist/another/detail"
                    postcard?.setDestination(ArticleDetailAnotherActivity::class.java)
                }
            }
            callback?.onContinue(postcard)
        } else {
            callback?.onContinue(postcard)
        }
    }


    override fun init(context: Context?) {
    }
}
