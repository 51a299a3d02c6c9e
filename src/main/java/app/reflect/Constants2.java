package app.reflect;

public class Constants2 {
   public static String text = "";
}
