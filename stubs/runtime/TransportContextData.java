/** Stand-in for a renamed internal of Google datatransport (transport-runtime, its Dagger component); only the members this app calls. */
package runtime;

public class TransportContextData {
    public static Builder builder() {
        return null;
    }

    public static class Builder {
        public Object extra;
        public byte[] detail;

        public void setName(String name) {
        }

        public TransportContextData build() {
            return null;
        }
    }
}
