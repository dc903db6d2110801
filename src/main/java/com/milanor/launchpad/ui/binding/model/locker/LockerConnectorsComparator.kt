package com.milanor.launchpad.ui.binding.model.locker

import com.milanor.launchpad.model.user.Connector

/**
 * Orders a locker's connectors as the form lists them.
 */
class LockerConnectorsComparator : Comparator<Connector> {
    override fun compare(first: Connector, second: Connector): Int = first.order.compareTo(second.order)
}
