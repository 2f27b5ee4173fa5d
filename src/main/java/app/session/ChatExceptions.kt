package app.session

/**
 * Ends a chat step: the script page is an error page.
 */
class ChatErrorException : Exception()

/**
 * Ends a chat step: the script has no more question or options.
 */
class ChatEndException : Exception()

/**
 * Ends a chat step: the script asked to clear the conversation.
 */
class ChatCancelledException : Exception()
