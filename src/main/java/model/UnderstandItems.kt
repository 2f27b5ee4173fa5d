package model

/**
 * Rows of the understanding-degree list (CatUnderStandDegreeActivity, drawn by MixedAdapter).
 */
class DegreeHeaderItem(
    @JvmField val catName: String?,
    @JvmField val degree: Int,
    @JvmField val avatarUrl: String?,
    @JvmField val tag: String?
)

/**
 * The skin-test record: 15 day states, 1 for a day with a test; the last one is today.
 */
class TestRecordItem(
    @JvmField val nickname: String?,
    @JvmField val starStates: List<Int>?,
    @JvmField val promotionTips: String?,
    @JvmField val testCompleted: Boolean
)

/**
 * One condition of the degree; type 0 gender and birth year, 1 sensitivity, 2 first test, 3 used
 * products (with addedProductCount).
 */
class UnderstandItem(
    @JvmField val type: Int,
    @JvmField val title: String?,
    @JvmField val desc: String?,
    @JvmField val completed: Boolean = false,
    @JvmField val addedProductCount: Int = 0
)
