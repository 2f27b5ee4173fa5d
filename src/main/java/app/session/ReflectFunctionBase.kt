package app.session

/**
 * A function returning R.
 */
interface ReflectFunctionBase<out R>
