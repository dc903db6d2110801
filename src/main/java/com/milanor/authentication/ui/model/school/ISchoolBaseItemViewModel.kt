/*
 * The shared identity contract for items shown in the school list.
 */
package com.milanor.authentication.ui.model.school

interface ISchoolBaseItemViewModel {
  val id: String
}
