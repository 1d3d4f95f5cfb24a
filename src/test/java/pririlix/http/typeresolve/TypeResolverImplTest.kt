/*
 * Tests that TypeResolverImpl reads the type argument a class gives its generic superclass,
 * however many subclasses down. An argument given only through an interface needs
 * GenericTypeResolver with includeInterface. resolveParam returns a Param's type or throws
 * TypeResolveException.
 */
package pririlix.http.typeresolve

import exception.TypeResolveException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import param.Param

class TypeResolverImplTest {
    open class Base<T>
    open class StringBase : Base<String>()
    /**
     * Child gives no type argument itself, so String must be found through StringBase's superclass
     * Base<String>.
     */
    class Child : StringBase()
    interface Source<T>
    class FromInterface : Source<Int>

    private val resolver = TypeResolverImpl()

    @Test
    fun resolveClassReadsTheGenericSuperclassAtAnyDepth() {
        assertEquals(String::class.java, resolver.resolveClass(StringBase::class.java))
        assertEquals(String::class.java, resolver.resolveClass(Child::class.java))
    }

    @Test
    fun typeGivenOnlyThroughAnInterfaceNeedsIncludeInterface() {
        assertThrows(TypeResolveException::class.java) { resolver.resolveClass(FromInterface::class.java) }
        assertEquals(
            Int::class.javaObjectType,
            GenericTypeResolver.resolveTypeArgument(FromInterface::class.java, includeInterface = true)
        )
    }

    @Test
    fun resolveParamGivesItsTypeOrThrows() {
        assertEquals(Long::class.java, resolver.resolveParam(Param(Long::class.java)))
        // A Param built without a type fails with a message naming param.type.
        val error = assertThrows(TypeResolveException::class.java) { resolver.resolveParam(Param()) }
        assertEquals("param.type is null", error.message)
    }
}
