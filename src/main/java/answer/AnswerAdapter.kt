/*
 * Feeds a mixed list of answer-count rows and question-answer records into a multi-provider
 * RecyclerView adapter that supports load-more. Three item providers are registered at
 * construction. getItemType maps each element's class, and for answers also their answered flag,
 * to the number that was passed to one of those providers.
 */
package answer

import answerdata.AnswerCountItem
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.model.QuestionAnswerResponse
import org.c2h4.afei.beauty.medicalcosmemodule.special.answer.rv.provider.MineQuestionProvider
import org.c2h4.afei.beauty.medicalcosmemodule.special.answer.rv.provider.ModelQuestionProvider
import com.chad.library.adapter.base.module.LoadMoreModule

class AnswerAdapter : BaseProviderMultiAdapter<Any>(),
    LoadMoreModule{

    companion object {}

    init {
        addItemProvider(MineQuestionProvider(1))
        addItemProvider(ModelQuestionProvider(2))
        addItemProvider(org.c2h4.afei.beauty.medicalcosmemodule.question.mine.rv.provider.MineQuestionProvider(3))

    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        return when (val item = data[position]) {
            is AnswerCountItem -> 1
            is QuestionAnswerResponse.QuestionAnswer -> {
                // A null answer or a null flag counts as unanswered and yields 3.
                if (item.answer?.isAnswered == true) 2 else 3
            }
            else -> {
                // Any other element class fails here, so the list may hold only these two types.
                throw RuntimeException("unknown type!")
            }
        }
    }


}
