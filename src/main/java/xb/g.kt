/*
 * Both g and its nested a extend xb.a, whose qualified name keeps the nested a from referring to
 * itself.
 */
package xb

interface g : xb.a {
    interface a : xb.a
}
