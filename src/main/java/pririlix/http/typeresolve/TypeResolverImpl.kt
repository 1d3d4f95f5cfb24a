/*
 * Maps a parameter to its type and a class to its superclass's first type argument, throwing
 * TypeResolveException when either is null.
 */
package pririlix.http.typeresolve

import java.lang.reflect.Type

import param.Param
import exception.TypeResolveException

class TypeResolverImpl : TypeResolver {
    @Throws(TypeResolveException::class)
    override fun resolveParam(param: Param): Type {
        return param.type ?: throw TypeResolveException("param.type is null")
    }

    @Throws(TypeResolveException::class)
    override fun resolveClass(clazz: Class<*>): Type {
        // For example, Foo : Base<String>() gives String, while Foo : Any() throws.
        return GenericTypeResolver.resolveTypeArgument(clazz)
            ?: throw TypeResolveException("getGenericType from $clazz is null")
    }

}
