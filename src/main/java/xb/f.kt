/*
 * Empty interface extending d, and through d also a.
 */
package xb

interface f : d
