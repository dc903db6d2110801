/*
 * Specializes ILoginInterceptor for type T and adds no members.
 */
package com.milanor.launchpad.manager.base

import com.milanor.authentication.manager.base.ILoginInterceptor

interface IWebLoginManager<T>: ILoginInterceptor<T> {

}
