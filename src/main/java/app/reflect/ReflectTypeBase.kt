package app.reflect

/**
 * 反射 type base: what a type can stand for.
 */
interface ReflectTypeBase
