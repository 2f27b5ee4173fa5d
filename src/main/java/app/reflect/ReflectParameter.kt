package app.reflect

/**
 * 反射 Parameter of a callable.
 */
interface ReflectParameter : ReflectAnnotated
