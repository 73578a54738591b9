/*
 * Bundle keys under which the onboarding fragment arguments are stored.
 */
package com.util.onboarding

//constants file
object Const {
    const val KEY_DATA = "KEY_DATA"
    const val KEY_INDEX = "KEY_INDEX"
    const val KEY_ADS_ID = "KEY_ADS_ID"
}
