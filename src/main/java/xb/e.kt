/*
 * Empty interface extending b, and so also c and a.
 */
package xb

interface e : b
