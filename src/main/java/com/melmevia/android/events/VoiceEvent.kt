/*
 * Nests voice interaction event payloads as data classes: five carry only an account id, and one
 * pairs an account id with a TalkResponse.
 */
package com.melmevia.android.events

import astro.api.voice.TalkResponse

class VoiceEvent {
    data class StartVoiceInteractionFailed(val accountId: String)
    data class StopVoiceInteractionFailed(val accountId: String)
    data class PauseVoiceInteractionFailed(val accountId: String)
    data class ResumeVoiceInteractionFailed(val accountId: String)
    data class VoiceTalkInteractionFailed(val accountId: String)
    data class VoiceInteractionResponse(val accountId: String, val response: TalkResponse)
}
