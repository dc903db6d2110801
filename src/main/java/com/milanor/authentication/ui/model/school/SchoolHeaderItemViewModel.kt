/*
 * Builds a header item whose id is its text.
 */
package com.milanor.authentication.ui.model.school

class SchoolHeaderItemViewModel(override val text: String) : ISchoolHeaderItemViewModel {
  /**
   * Headers with equal text get equal ids.
   */
  override val id = text
}
