package pririlix.http.typeresolve

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Only the Class case is walked. A TypeVariable found as an argument is returned as it stands, not
 * resolved to a concrete class.
 */
object GenericTypeResolver {
    /**
     * Returns the type argument at [argumentIndex] of the generic superclass of [type]
     * (or, if [includeInterface] is set, of one of its generic interfaces), walking up
     * the superclass chain until one is found.
     */
    fun resolveTypeArgument(
        type: Type?,
        argumentIndex: Int = 0,
        includeInterface: Boolean = false
    ): Type? {
        if (type == null) return null
        // Object has no generic superclass, so the walk ends here.
        if (type == Any::class.java) {
            return null
        }
        // A ParameterizedType is not a Class, so the walk stops at the first parameterized
        // superclass even when argumentIndex is past its arguments.
        val clazz = type as? Class<*> ?: return null
        val genericSuperclass = clazz.genericSuperclass ?: return null
        val typeArgument =
            (genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(argumentIndex)
        if (typeArgument != null) {
            return typeArgument
        }

        // Interfaces are consulted only after the superclass yields nothing, and only those
        // declared directly on this class, in declaration order.
        if (includeInterface) {
            for (genericInterface in clazz.genericInterfaces) {
                val interfaceType = genericInterface as? ParameterizedType ?: continue
                val actualTypeArguments = interfaceType.actualTypeArguments ?: continue
                // An interface with too few arguments is skipped. The first one that has the index
                // wins.
                return actualTypeArguments.getOrNull(argumentIndex) ?: continue
            }
        }

        // Example: C : B() with B : Base<String>() recurses from C to B and returns String.
        return resolveTypeArgument(genericSuperclass, argumentIndex, includeInterface)
    }

}
