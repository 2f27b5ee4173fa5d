package org.c2h4.afei.beauty.utils

import android.net.Uri

/**
 * Lottie URL处理工具类
 *
 * 本地Lottie文件列表：
 * - 1 : lottie/lf20_zkfunpdh.json
 */
object LottieUrlHelper {

    /**
     * 根据lottie类型标识获取对应的Lottie文件名
     *
     * @param lottieType lottie类型标识
     * @return 对应的Lottie文件路径，如果未匹配则返回null
     */
    private fun getLottieFileName(lottieType: Int?): String? {
        val name = when (lottieType) {
            1 -> "lottie/lf20_zkfunpdh.json"
            else -> null
        }
        return name
    }

    /**
     * 解析URL中的lottie参数，并返回对应的文件名
     *
     * @param url 原始URL
     * @return 如果是本地lottie资源，返回lottie文件名；否则返回null
     */
    @JvmStatic
    fun resolveLottiePath(url: String?): String? {
        val uri = Uri.parse(url)
        // A missing or non-numeric "lottie" parameter gives null. For example, "?lottie=1" maps to
        // lottie/lf20_zkfunpdh.json, while "?lottie=abc" maps to null.
        val lottieType = uri.getQueryParameter("lottie")?.toIntOrNull()
        return getLottieFileName(lottieType)
    }
}
