// Stand-in for the analytics SDK's ConfigBuilder.
package sdk.agent.util;

public class ConfigBuilder {
    public static class Builder {
        public void setEnabled(boolean enabled) {
        }
    }
}
