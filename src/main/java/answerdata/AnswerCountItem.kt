package answerdata

/**
 * The "my questions" row at the top of the answers list, with how many questions the user asked.
 */
data class AnswerCountItem(val count: Int)
