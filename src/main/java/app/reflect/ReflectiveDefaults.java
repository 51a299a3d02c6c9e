/*
 * Holds three public, non-final static fields that any code may reassign.
 */
package app.reflect;

public class ReflectiveDefaults {
   public static double doubleValue = 0.0D;
   public static String stringValue = "";
   public static String label = "";
}
