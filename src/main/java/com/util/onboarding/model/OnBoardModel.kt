/*
 * Serializable page data that travels in fragment arguments; order picks the page variant, and the
 * display fields default to blank values.
 */
package com.util.onboarding.model

import java.io.Serializable

class OnBoardModel(
    val order: Int,
    var icon: Int = -1,
    var title: String = "",
    var subTitle: String = "",
    var type: String = TYPE_NORMAL
) : Serializable {

    companion object {
        var TYPE_NORMAL = "TYPE_NORMAL"
        var TYPE_ADS = "TYPE_ADS"
    }
}
