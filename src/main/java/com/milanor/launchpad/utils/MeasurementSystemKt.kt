package com.milanor.launchpad.utils
