package com.instabug.fatalhangs.model

internal class FatalHangsModel
