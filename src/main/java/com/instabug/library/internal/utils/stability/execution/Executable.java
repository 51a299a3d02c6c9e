package com.instabug.library.internal.utils.stability.execution;

public interface Executable {
    void execute() throws Exception;
}
