/*
 * Interactive manager that takes Action<PasswordResult> answers and emits untyped results.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.PasswordResult

interface IPasswordManager : IInteractiveManager<Action<PasswordResult>, Any>
