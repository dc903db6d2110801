package com.milanor.launchpad.network
