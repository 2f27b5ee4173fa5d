package app.reflect

/**
 * 反射 Type
 */
interface ReflectType : ReflectAnnotated
