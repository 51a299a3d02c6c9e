package app.reflect;

public class CacheHelper {
}
