package router

/**
 * Names the route of a screen.
 */
@Target(AnnotationTarget.CLASS)
annotation class Route(val value: String)
