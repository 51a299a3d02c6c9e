package app.reflect;

public class CipherSettings {

	public static double weight = 0.0;
	public static String label = "";

}
