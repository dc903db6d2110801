package com.milanor.launchpad;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty class whose annotation makes data binding generate its code in this module.
 **/
@BindingBuildInfo
public class DataBindingTriggerClass {
}
