package app.reflect;

import java.io.DataOutputStream;
import java.io.OutputStream;

/** The stream that {@link ReflectiveHolder#writeValue} writes its value to, by reflection. */
public class ReflectiveOutputStream extends DataOutputStream {
    public ReflectiveOutputStream(OutputStream out) {
        super(out);
    }
}
