/*
 * Contract for settings that hold input data and a token string.
 */
package com.selvelor.domain.data.local

import com.selvelor.domain.data.entity.InputData

interface Preferences {

    var inputData: InputData

    var token: String
}
