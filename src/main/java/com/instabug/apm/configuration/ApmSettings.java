package com.instabug.apm.configuration;

public interface ApmSettings {
}
