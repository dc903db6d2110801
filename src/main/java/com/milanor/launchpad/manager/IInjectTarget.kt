/*
 * Accepts script text to evaluate; InjectManager passes "javascript:" strings.
 */
package com.milanor.launchpad.manager

interface IInjectTarget {

    fun evaluateScript(script: String)

}
