package app.question.answer

import android.text.TextUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.model.QuestionAnswerResponse
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.rv.provider.MineQuestionProvider
import org.c2h4.afei.beauty.medicalcosmemodule.special.answer.rv.provider.ModelQuestionProvider
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Each provider gets the same type constant that getItemType returns for its items, so the
 * constants and providers must stay in step.
 */
class AnswerMultiAdapter : BaseProviderMultiAdapter<Any>(), LoadMoreModule {
    companion object {
        const val QUESTION = 1
        const val ANSWER = 2
    }

    init {
        addItemProvider(MineQuestionProvider(QUESTION))
        addItemProvider(ModelQuestionProvider(ANSWER))
    }


    /**
     * Any item that is not a QuestionAnswer throws. A null answer counts as empty through the safe
     * call.
     */
    override fun getItemType(data: List<Any>, position: Int): Int {
        val item = data[position]
        return when (item) {
            // Questions without answer content use the question layout
            is QuestionAnswerResponse.QuestionAnswer -> {
                if (TextUtils.isEmpty(item.answer?.content)) QUESTION else ANSWER
            }
            else -> throw RuntimeException("unknown type!")
        }
    }

    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): com.chad.library.adapter.base.module.BaseLoadMoreModule {
        return super.addLoadMoreModule(adapter)
    }
}
