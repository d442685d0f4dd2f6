// Stand-in for the analytics SDK's event parameters.
package sdk.params.model;

import java.util.LinkedHashMap;

public class ParamsHolder {
    public static class Params extends LinkedHashMap<String, String> {
    }
}
