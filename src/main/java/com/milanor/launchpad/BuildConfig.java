package com.milanor.launchpad;

public final class BuildConfig {
}
