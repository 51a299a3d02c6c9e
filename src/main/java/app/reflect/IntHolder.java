package app.reflect;

public class IntHolder {
   public static int counter = 0;
}
