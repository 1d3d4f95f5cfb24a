/*
 * A checked exception that carries only a message, with no cause.
 */
package exception

class TypeResolveException(message: String) : Exception(message)
