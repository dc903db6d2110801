/*
 * Declares a Constants class with no members.
 */
package com.tallalio.camera.utils

class Constants {

}
