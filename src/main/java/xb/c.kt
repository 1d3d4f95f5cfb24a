/*
 * Empty interface extending a directly, and itself extended by b.
 */
package xb

interface c : a
