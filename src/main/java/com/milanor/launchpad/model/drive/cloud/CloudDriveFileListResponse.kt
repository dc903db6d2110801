/*
 * Fixes the generic file-list response to CloudDriveFile, so Gson has a concrete element type.
 */
package com.milanor.launchpad.model.drive.cloud

class CloudDriveFileListResponse : GenericDriveFileListResponse<CloudDriveFile>()
