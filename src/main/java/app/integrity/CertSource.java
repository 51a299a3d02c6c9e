package app.integrity;

import java.util.HashMap;
import java.util.Map;

/** What the signers of a signature block state: each content digest by its algorithm id, filled as the signers are read. */
public class CertSource {
    public final Map<Integer, byte[]> digests = new HashMap<>();
}
