package com.milanor.launchpad;

/**
 * Declares no members and holds no binding ids.
 */
public class BR {
}
