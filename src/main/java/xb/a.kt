/*
 * Empty root interface with no members that the other xb interfaces extend.
 */
package xb

interface a
