/*
 * Orders logins by day ascending; compareValues places a null day first.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.backpack.Login

class LoginDayComparator : Comparator<Login> {
    override fun compare(o1: Login, o2: Login): Int = compareValues(o1.day, o2.day)
}
