/*
 * Function interface taking one P1 argument and returning R, callable as l(x).
 */
package wb

interface l<in P1, out R> : Function<R> {
    operator fun invoke(p1: P1): R
}
