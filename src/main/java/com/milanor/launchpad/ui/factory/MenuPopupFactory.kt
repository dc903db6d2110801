/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.milanor.launchpad.ui.factory

class MenuPopupFactory
