/*
 * Interactive manager that takes Action<String> answers and emits untyped results.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.Action

interface ITwoFactorManager : IInteractiveManager<Action<String>, Any>
