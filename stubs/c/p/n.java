// Stand-in for androidx lifecycle's MethodCallsLogger: which observer methods one dispatch called.
package c.p;

import java.util.HashMap;
import java.util.Map;

public class n {
    public final Map<String, Integer> a = new HashMap<>();
}
