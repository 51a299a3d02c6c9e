package com.instabug.terminations.configuration

class ConfigurationCompanion
