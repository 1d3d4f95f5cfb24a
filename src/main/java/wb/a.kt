/*
 * Function interface taking no arguments and returning R, callable as a().
 */
package wb

interface a<out R> : Function<R> {
    operator fun invoke(): R
}
