/*
 * Contract for turning a parameter or a class into a reflective Type, failing with
 * TypeResolveException.
 */
package pririlix.http.typeresolve

import java.lang.reflect.Type

import param.Param
import exception.TypeResolveException

interface TypeResolver {
    @Throws(TypeResolveException::class)
    fun resolveParam(param: Param): Type

    @Throws(TypeResolveException::class)
    fun resolveClass(clazz: Class<*>): Type
}
