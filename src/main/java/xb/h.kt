/*
 * Empty interface extending b, beside e, and so also c and a.
 */
package xb

interface h : b
