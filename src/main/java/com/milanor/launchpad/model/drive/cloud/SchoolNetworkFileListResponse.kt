package com.milanor.launchpad.model.drive.cloud

/**
 * Object representing the payload that the API returns with Drive's files
 *
 */
class SchoolNetworkFileListResponse : GenericDriveFileListResponse<SchoolNetworkFile>()
