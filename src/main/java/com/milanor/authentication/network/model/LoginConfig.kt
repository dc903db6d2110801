/*
 * Describes one tenant's login setup as received in JSON. It covers which sign-in options and
 * fields to show, an alert's title and message, the user's names, a TMS version and the list of
 * login methods. Each property maps to the exact key in its SerializedName, and keys are
 * case-sensitive, so isrosterenabled must arrive in lower case. Flags pass through BooleanAdapter,
 * while adfsType and type pass through their own adapters.
 */
package com.milanor.authentication.network.model

import com.milanor.authentication.network.model.adapter.AdfsTypeAdapter
import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.milanor.authentication.network.model.adapter.TmsVersionAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Defaults apply only when Kotlin code omits those arguments; for example, showRememberPassword
 * becomes true. Several parameters lack defaults, so no no-argument constructor exists. Only
 * schoolCode, showSchoolCode and showRememberPassword are var and can change after construction.
 * classesEnabled and rosterEnabled are private and unreadable outside the class.
 */
data class LoginConfig(
    @SerializedName("TenantId") val tenantId: Int,
    @SerializedName("DomainUnitCode") var schoolCode: String? = null,
    @SerializedName("BuildingId") val buildingId: Int,
    @SerializedName("SAMLSPCode") val adfsCode: String? = null,
    @JsonAdapter(AdfsTypeAdapter::class) @SerializedName("ADFSServiceType") val adfsType: AdfsType? = null,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("SAMLEnable") val showAdfs: Boolean = false,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("LaunchPadEnable") val showEmailField: Boolean = false,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("ShowSchoolCodeBox") var showSchoolCode: Boolean = false,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("IsEnabledRememberPassword") var showRememberPassword: Boolean = true,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("ISADResetPasswordEnable") val showForgotPassword: Boolean = false,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("IsEnabledMyFiles") val filesEnabled: Boolean = false,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("IsEnabledMyClass") private val classesEnabled: Boolean = false,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("IsEnabledNotes") val notesEnabled: Boolean = false,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("isrosterenabled") private val rosterEnabled: Boolean = false,
    @JsonAdapter(BooleanAdapter::class) @SerializedName("IsAlert") val show: Boolean,
    @SerializedName("AlertTitle") val title: String,
    @SerializedName("AlertMessage") val message: String?,
    @SerializedName("ModifiedOn") val date: Date,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @JsonAdapter(TmsVersionAdapter::class) @SerializedName("UseTMS") val type: TmsVersion,
    @SerializedName("cloudLinkArr") val loginMethods: List<LoginMethod>
)
