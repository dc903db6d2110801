/*
 * Empty marker interface for snack bar items, with no members.
 */
package com.milanor.authentication.ui.model.base

interface ISnackBarItemViewModel
