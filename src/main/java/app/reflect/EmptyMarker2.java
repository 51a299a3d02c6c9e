package app.reflect;

public class EmptyMarker2 {}
