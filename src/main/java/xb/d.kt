/*
 * Empty interface extending a directly, beside c, and extended by f.
 */
package xb

interface d : a
