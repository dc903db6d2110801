/*
 * Function annotation that groups several Error entries and is kept at runtime for reflection.
 */
package com.milanor.authentication.network

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Errors(vararg val value: Error)
