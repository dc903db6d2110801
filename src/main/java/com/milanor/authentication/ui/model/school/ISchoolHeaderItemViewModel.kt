/*
 * A school list item that shows a header text.
 */
package com.milanor.authentication.ui.model.school

interface ISchoolHeaderItemViewModel : ISchoolBaseItemViewModel {
  val text: String
}
