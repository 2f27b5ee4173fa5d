package app.reflect

/**
 * 反射 annotated element: a callable, classifier, type or parameter.
 */
interface ReflectAnnotated
