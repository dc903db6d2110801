/*
 * Read-only view of one school search result, with the click that selects it; SchoolItemViewModel
 * reads every value from a School.
 */
package com.milanor.authentication.ui.model.school

import com.milanor.authentication.ui.model.base.IEventViewModel

/**
 * One school in the search results.
 */
interface ISchoolItemViewModel : ISchoolBaseItemViewModel, IEventViewModel {
    val title: String
    val imageUrl: String?
    val state: String
    val isIconVisible: Boolean
    val isStateVisible: Boolean
    val isEnabled: Boolean
    val domain: String?
    val label: String?
    val url: String
    val distance: Double?
    val schoolId: String?
    fun onClick()
}
