package app.question.answer

import android.text.TextUtils
import k3.f_2
import k3.k_2
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.model.QuestionAnswerResponse
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.rv.provider.MineQuestionProvider
import org.c2h4.afei.beauty.medicalcosmemodule.special.answer.rv.provider.ModelQuestionProvider
import p3.i_2
import p3.j_2

/**
 * Each provider gets the same type constant that D0 returns for its items, so the constants and
 * providers must stay in step.
 */
class AnswerMultiAdapter : f_2<Any>(), j_2 {
    companion object {
        const val QUESTION = 1
        const val ANSWER = 2
    }

    init {
        v0(MineQuestionProvider(QUESTION))
        v0(ModelQuestionProvider(ANSWER))
    }


    /**
     * Any item that is not a QuestionAnswer throws. A null answer counts as empty through the safe
     * call.
     */
    override fun D0(data: List<Any>, position: Int): Int {
        val item = data[position]
        return when (item) {
            // Questions without answer content use the question layout
            is QuestionAnswerResponse.QuestionAnswer -> {
                if (TextUtils.isEmpty(item.answer?.content)) QUESTION else ANSWER
            }
            else -> throw RuntimeException("unknown type!")
        }
    }

    override fun a(adapter: k_2<*, *>): p3.f_2 {
        return i_2.a(this, adapter)
    }
}
