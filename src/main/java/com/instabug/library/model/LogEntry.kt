package com.instabug.library.model

/** One entry of the SDK's disk log: its text (`toString`) is the line appended to the log. */
interface LogEntry
