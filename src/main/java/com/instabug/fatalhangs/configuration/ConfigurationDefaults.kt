package com.instabug.fatalhangs.configuration

internal class ConfigurationDefaults
