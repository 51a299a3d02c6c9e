package com.instabug.library.sessionreplay.monitoring

import app.integrity.u44au44a
import app.integrity.ue14u44a

internal class SessionReplayStateException(
    reason: String
) : Exception(reason + ue14u44a.___13("", (u44au44a.ח() xor 0xffffa100.toInt()).toShort()))
