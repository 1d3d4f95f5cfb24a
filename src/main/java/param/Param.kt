package param

import java.lang.reflect.Type

/**
 * Carries the type that TypeResolver.resolveParam hands back; null when none was given.
 */
class Param(val type: Type? = null)
