package com.instabug.apm.model

class PlaceholderCapture : EventTimeMetricCapture()
