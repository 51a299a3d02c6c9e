@file:JvmName("MessageDataUtils")

package com.okta.android.auth.push

import com.okta.android.auth.constants.ChallengeConstants
import app.integrity.u3c2u44a
import app.integrity.u4ead_

fun getScrubbedMessageData(challengeData: Map<String, String>): String {
    val sb =
        StringBuilder()
    sb.append('{')
    val piiFields = ChallengeConstants.getPIIFields()
    for (key in challengeData.keys) {
        if (piiFields.contains(key)) {
            sb.append(key).append(
                u4ead_.ด(
                    "",
                    (u3c2u44a.ח() xor 0xffff84ae.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffffacdc.toInt()).toShort()
                )
            )
        } else {
            sb.append(key).append(':').append(challengeData[key])
        }
        sb.append(',')
    }
    // remove last comma
    if (challengeData.isNotEmpty()) {
        sb.deleteCharAt(sb.length - 1)
    }
    sb.append('}')
    return sb.toString()
}
