/*
 * Holds a file-private singleton callback whose invoke does nothing and returns Unit.
 */
package com.teldalio.fcdjet

private object TopBarEmptyActionTwo : () -> Unit {
    override fun invoke() = Unit
}
