package com.selvevan.zoe;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class that carries the data binding build info annotation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
