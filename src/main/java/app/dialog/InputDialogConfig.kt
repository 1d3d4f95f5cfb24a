/*
 * Mutable settings for a text input: hint, prefilled text, input type and line limit, each
 * nullable.
 */
package app.dialog

interface InputDialogConfig {
    var inputHint: CharSequence?
    var inputText: CharSequence?
    var inputType: Int?
    var maxLines: Int?
}
