package com.milanor.authentication.ui
