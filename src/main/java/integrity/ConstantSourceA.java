package integrity;

public final class ConstantSourceA {
}
