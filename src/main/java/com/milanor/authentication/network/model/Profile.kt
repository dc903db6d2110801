/*
 * User profile with group and role fields mapped by Gson, plus a mutable selected flag declared in
 * the body. The data-class equals and hashCode cover only constructor properties, so both are
 * overridden to include selected.
 */
package com.milanor.authentication.network.model

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("profileId")
    val id: Int,
    @SerializedName("profileName")
    val profileName: String,
    @SerializedName("groupId")
    val groupId: Int,
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("roleLevel")
    val roleLevel: Int,
    @SerializedName("roleName")
    val roleName: String
) {
    /**
     * Mutating this changes hashCode, so a profile stored in a HashSet or used as a HashMap key
     * can become unfindable.
     */
    var selected: Boolean = false

    // Selection state takes part in equality, but not in toString()
    override fun equals(other: Any?): Boolean {
        if (other !is Profile) return false
        return id == other.id &&
            profileName == other.profileName &&
            groupId == other.groupId &&
            groupName == other.groupName &&
            roleLevel == other.roleLevel &&
            roleName == other.roleName &&
            selected == other.selected
    }

    override fun hashCode(): Int {
        // Mixes in the same fields that equals compares, so equal profiles hash equally.
        var result = id
        result = 31 * result + profileName.hashCode()
        result = 31 * result + groupId
        result = 31 * result + groupName.hashCode()
        result = 31 * result + roleLevel
        result = 31 * result + roleName.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }
}
