/*
 * Adds instance checks and JVM name and descriptor lookup to a classifier.
 */
package app.reflect

/**
 * 反射 Classifier
 */
interface ReflectClassifier<T> : ReflectTypeBase, ReflectAnnotated {
    fun isInstance(value: Any?): Boolean

    fun getJvmName(): String
    fun getDescriptor(): String?
}
