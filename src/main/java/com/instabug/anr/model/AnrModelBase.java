package com.instabug.anr.model;

public abstract class AnrModelBase {
}
