/*
 * Snack bar item with no state or behavior of its own.
 */
package com.milanor.authentication.ui.model.base

class SnackBarItemViewModel : ISnackBarItemViewModel
