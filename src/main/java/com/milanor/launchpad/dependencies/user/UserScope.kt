/*
 * Dagger scope annotation used by UserComponent to cache bindings per component instance.
 */
package com.milanor.launchpad.dependencies.user

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
