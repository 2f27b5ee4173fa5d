package app.reflect

/**
 * 反射 Callable
 */
interface ReflectCallable<out R> : ReflectAnnotated {
    /**
     * 函数名
     */
    val name: String

    /**
     * 参数
     */
    val parameters: List<ReflectParameter>

    /**
     * 返回类型
     */
    val returnType: ReflectType

    /**
     * 类型参数
     */
    val typeParameters: List<Any>
    val visibility: Visibility?

    /**
     * 是否是抽象的
     *
     * @return Boolean
     */
    val isAbstract: Boolean

    /**
     * 是否是final
     *
     * @return Boolean
     */
    val isFinal: Boolean

    /**
     * 是否是Open
     *
     * @return Boolean
     */
    val isOpen: Boolean
    /**
     * call takes arguments by position; callBy takes them keyed by ReflectParameter. Both return
     * R.
     */
    fun call(vararg args: Any?): R
    fun callBy(args: Map<ReflectParameter, Any?>): R

    /**
     * 是否为挂起函数
     *
     * @return Boolean
     */
    val isSuspend: Boolean
}
