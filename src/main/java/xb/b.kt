/*
 * Empty interface extending c, and through c also a.
 */
package xb

interface b : c
