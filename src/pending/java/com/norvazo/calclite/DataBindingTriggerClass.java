/*
 * Empty class whose only content is the BindingBuildInfo annotation.
 */
package com.norvazo.calclite;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
