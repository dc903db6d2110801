/*
 * Empty class with no members; it defines no constants at all.
 */
package com.tallalio.cloud.integration.model.constants;

public class Constants {
}
