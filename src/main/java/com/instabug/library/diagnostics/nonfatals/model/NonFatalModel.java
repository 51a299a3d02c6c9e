package com.instabug.library.diagnostics.nonfatals.model;

import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * One non-fatal that the settings name (its exception type and where it was thrown), as read from the
 * non-fatals' feature settings.
 */
public class NonFatalModel {

    @Nullable
    private String exceptionType;
    @Nullable
    private String declaringClass;
    @Nullable
    private String fileName;
    @Nullable
    private String methodName;

    @Nullable
    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(@Nullable String exceptionType) {
        this.exceptionType = exceptionType;
    }

    @Nullable
    public String getDeclaringClass() {
        return declaringClass;
    }

    public void setDeclaringClass(@Nullable String declaringClass) {
        this.declaringClass = declaringClass;
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    @Nullable
    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(@Nullable String methodName) {
        this.methodName = methodName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NonFatalModel)) return false;
        NonFatalModel other = (NonFatalModel) o;
        return Objects.equals(exceptionType, other.exceptionType)
                && Objects.equals(declaringClass, other.declaringClass)
                && Objects.equals(fileName, other.fileName)
                && Objects.equals(methodName, other.methodName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(exceptionType, declaringClass, fileName, methodName);
    }
}
