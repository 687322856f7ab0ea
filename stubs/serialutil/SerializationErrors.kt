// Stands for kotlinx.serialization's internal throwSubtypeNotRegistered (invented name); Kotlin
// because callers need its Nothing return type.
package serialutil

import kotlin.reflect.KClass

/**
 * Throws IllegalArgumentException, not kotlinx's SerializationException.
 */
object SerializationErrors {
    @JvmStatic
    fun subtypeNotRegistered(subClassName: String, baseClass: KClass<*>): Nothing =
        throw IllegalArgumentException(
            "Serializer for subclass '$subClassName' is not found in the polymorphic scope of '${baseClass.simpleName}'.",
        )
}
